/*
 * Builds a profile request payload from a Profile and per-call overrides, using snake_case field
 * names. Seven constructors each fill a different subset of fields. Every one sets last_name to
 * "". Locality and city come either from explicit int arguments or from the Profile, where
 * locality is parsed from a string and city is cast to int. Timeslot, coordinates and secondary
 * number stay null unless a constructor sets them, and voice_note defaults to "". Only five fields
 * have getters here.
 */
package app.velronia.in.countrydelight.new_profile;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.profile.data.models.Profile;

public class ProfileRequestModel {
    private final String first_name;
    private final String last_name;
    private final String primary_contact_no;
    private final String email;
    private final String ring_bell;
    private final String address;
    private final int locality;
    private final int city;
    private String preferred_timeslot;
    private String voice_note = "";
    private String secondary_contact_no;
    private String latitude;
    private String longitude;
    String address_line_1;
    String address_line_2;

    /**
     * Copies most fields from the profile and adds timeslot, bell and voice note. Integer.parseInt
     * throws NumberFormatException if the profile locality is null or not numeric; for example
     * "12" gives 12.
     */
    public ProfileRequestModel(Profile profile, String pref_timeslot, String beel, String voice_note) {
        this.first_name = profile.getFirstName();
        this.last_name = "";
        this.primary_contact_no = profile.getPrimaryContactNum();
        this.email = profile.getEmail();
        this.locality = Integer.parseInt(profile.getLocality());
        this.city = (int) profile.getCity();
        this.ring_bell = beel;
        this.address = profile.getAddress();
        this.preferred_timeslot = pref_timeslot;
        // This overwrites the "" default, so a null argument leaves voice_note null.
        this.voice_note = voice_note;
        this.address_line_1 = profile.getAdr1();
        this.address_line_2 = profile.getAdr2();
        try {
            // The secondary number is copied only when it is non-null and non-empty, otherwise it
            // stays null; any exception from this lookup is printed and swallowed.
            if (profile.getSecondaryContactNumber() != null && !profile.getSecondaryContactNumber().equals(""))
                this.secondary_contact_no = profile.getSecondaryContactNumber();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the profile with only the bell overridden; timeslot, coordinates and secondary number
     * stay null, and voice_note keeps its "" default.
     */
    public ProfileRequestModel(String beel, Profile profile) {
        this.first_name = profile.getFirstName();
        this.last_name = "";
        this.primary_contact_no = profile.getPrimaryContactNum();
        this.email = profile.getEmail();
        this.address = profile.getAddress();
        this.locality = Integer.parseInt(profile.getLocality());
        this.city = (int) profile.getCity();
        this.ring_bell = beel;
        this.address_line_1 = profile.getAdr1();
        this.address_line_2 = profile.getAdr2();
    }

    /**
     * Address, locality, city, coordinates and both address lines come from the arguments; only
     * name, phone and email come from the profile, so the profile's locality is never parsed here.
     */
    public ProfileRequestModel(String beel, String address, int locality, int city, Profile profile, String latitude, String longitude, String adr1, String adr2) {
        this.first_name = profile.getFirstName();
        this.last_name = "";
        this.primary_contact_no = profile.getPrimaryContactNum();
        this.email = profile.getEmail();
        this.locality = locality;
        this.city = city;
        this.ring_bell = beel;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address_line_1 = adr1;
        this.address_line_2 = adr2;
    }

    /**
     * Overrides name and email. The bell is taken from the profile, not from an argument, and
     * locality must still parse as an int.
     */
    public ProfileRequestModel(String name, String email, Profile profile) {
        this.first_name = name;
        this.last_name = "";
        this.primary_contact_no = profile.getPrimaryContactNum();
        this.locality = Integer.parseInt(profile.getLocality());
        this.city = (int) profile.getCity();
        this.ring_bell = profile.getRingBell();
        this.email = email;
        this.address = profile.getAddress();
        this.address_line_1 = profile.getAdr1();
        this.address_line_2 = profile.getAdr2();
    }

    /**
     * Same shape as the coordinate constructor, but it carries a preferred timeslot instead of
     * latitude and longitude.
     */
    public ProfileRequestModel(String pref_timeslot, String beel, String address, int locality, int city, Profile profile, String adr1, String adr2) {
        this.first_name = profile.getFirstName();
        this.last_name = "";
        this.primary_contact_no = profile.getPrimaryContactNum();
        this.email = profile.getEmail();
        this.locality = locality;
        this.city = city;
        this.ring_bell = beel;
        this.address = address;
        this.preferred_timeslot = pref_timeslot;
        this.address_line_1 = adr1;
        this.address_line_2 = adr2;
    }

    /**
     * The only constructor that accepts a null profile.
     */
    public ProfileRequestModel(String firstName, String beel, String address, int locality, int city, Profile profile, String latitude, String longitude, String adr1, String adr2) {
        this.first_name = firstName;
        this.last_name = "";
        this.locality = locality;
        this.city = city;
        this.ring_bell = beel;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address_line_1 = adr1;
        this.address_line_2 = adr2;
        // When the profile is null or has no primary number, the phone falls back to the app
        // settings value and email becomes "".
        if (profile != null && profile.getPrimaryContactNum() != null) {
            this.primary_contact_no = profile.getPrimaryContactNum();
            this.email = profile.getEmail();
        } else {
            this.primary_contact_no = CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber();
            this.email = "";
        }

        try {
            // A missing secondary number becomes "" here, whereas the first constructor leaves it
            // null.
            if (profile != null && profile.getSecondaryContactNumber() != null)
                this.secondary_contact_no = profile.getSecondaryContactNumber();
            else
                this.secondary_contact_no = "";
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the name/email constructor, plus a secondary number stored as given, with no null or
     * empty check.
     */
    public ProfileRequestModel(String name, String email, String verify_secondary_number, Profile profile) {
        this.first_name = name;
        this.last_name = "";
        this.primary_contact_no = profile.getPrimaryContactNum();
        this.locality = Integer.parseInt(profile.getLocality());
        this.city = (int) profile.getCity();
        this.ring_bell = profile.getRingBell();
        this.email = email;
        this.secondary_contact_no = verify_secondary_number;
        this.address = profile.getAddress();
        this.address_line_1 = profile.getAdr1();
        this.address_line_2 = profile.getAdr2();
    }

    public String getAddress() {
        return address;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getSecondary_contact_no() {
        return secondary_contact_no;
    }

    public String getEmail() {
        return email;
    }

    public String getRing_bell() {
        return ring_bell;
    }
}
