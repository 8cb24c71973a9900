/*
 * Mutable side-drawer entry pairing a display name and an icon name string with a SideBarItemType
 * that tells entries apart.
 */
package app.velronia.in.countrydelight.model;

public class DrawerItem
{
    /**
     * Package-private fields, so classes in this package can read and write them without the
     * accessors.
     */
    String       mName;
    SideBarItemType mType;
    String mIcon;

    public DrawerItem(String name, SideBarItemType type, String iconName){
        mName = name;
        mType = type;
        mIcon = iconName;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public SideBarItemType getType() {
        return mType;
    }

    public void setType(SideBarItemType type) {
        mType = type;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * Kinds of drawer entry. Code that switches on this enum must handle any value added here.
     */
    public enum SideBarItemType{
        SideBarItemProfile,
        SideBarItemNotifications,
        SideBarItemScanner,
        SideBarItemParking,
        SideBarItemLoyalityCards,
        SideBarItemShoppingList,
        SideBarItemNotes,
        SideBarItemSizeConverter,
        SideBarItemSettings,
        SideBarItemInfo,
        SideBarItemHome,
        SideBarItemHeader
    }

}
