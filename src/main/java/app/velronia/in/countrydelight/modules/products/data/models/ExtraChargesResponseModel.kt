/*
 * Maps a JSON response onto nested Gson-annotated models and flattens the whole tree into an
 * Android Parcel and back. The top model holds an error flag, a message and a ChargesData, which
 * holds two lists of Charges; each Charges nests Slabs, FrequencyTags, ChargeInfo (with SlabsInfo
 * rows) and HyperLinkDetails. Every type writes its fields in a fixed order, and its Parcel
 * constructor reads them back in that same order, so writer and reader must stay paired field for
 * field. Nullable non-string values get a presence int first (0 absent, 1 present), lists get a
 * flag and then a count, and booleans are stored as 0/1 ints.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope in which every property defaults to null, so a key missing from the JSON
 * leaves its property null.
 */
data class ExtraChargesResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var chargesData: ChargesData? = null,
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: error as a presence int plus a 0/1 int,
     * message through Parcel's own string encoding (which carries null), then a presence int
     * before ChargesData. Example: error=false, message=null, chargesData=null is read from the
     * ints 1, 0, a null string, then 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) ChargesData.CREATOR.createFromParcel(parcel) else null,
    )

    /**
     * Holds the two charge lists; a null list stays distinct from an empty one across a parcel
     * round trip, because null writes 0 while empty writes 1, 0.
     */
    data class ChargesData(
        @SerializedName("unit_charges")
        var unitCharges: ArrayList<Charges>? = null,
        @SerializedName("slab_charges")
        var slabCharges: ArrayList<Charges>? = null
    ): Parcelable {
        // Reads unitCharges and then slabCharges, each as a presence int, a count and that many
        // Charges records with no per-element flag, because the element type is non-null.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else kotlin.run {
                // The count pre-sizes the list; a count of 0 yields an empty list rather than
                // null.
                val size = parcel.readInt()
                ArrayList<Charges>(size).apply {
                    repeat(size) {
                        add(Charges.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else kotlin.run {
                val size = parcel.readInt()
                ArrayList<Charges>(size).apply {
                    repeat(size) {
                        add(Charges.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        // Mirrors the constructor: for each list it writes 0 when null, otherwise 1, the size and
        // each Charges in turn. Example: unitCharges=[a, b] and slabCharges=null write 1, 2, a's
        // fields, b's fields, 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (unitCharges == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // `!!` is needed because a mutable var property cannot be smart-cast after the
                // null check; the size must precede the elements so the reader knows how many to
                // read.
                parcel.writeInt(unitCharges!!.size)
                unitCharges?.forEach { charges ->
                    charges.writeToParcel(parcel, flags)
                }
            }
            if (slabCharges == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(slabCharges!!.size)
                slabCharges?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        // 0 means these objects carry no special contents such as file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
        // up when it rebuilds a ChargesData from a parcel.
        companion object CREATOR : Parcelable.Creator<ChargesData> {
            override fun createFromParcel(parcel: Parcel): ChargesData {
                return ChargesData(parcel)
            }

            /**
             * Gives typed arrays with every slot null, for callers that unparcel arrays of this
             * type.
             */
            override fun newArray(size: Int): Array<ChargesData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One charge entry. isDeductedFromBenefit and totalAppliedUnitCharge are non-null with
     * defaults, so they are parcelled bare, without the presence int that the nullable fields get;
     * slabs defaults to an empty list rather than null.
     */
    data class Charges(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("slabs")
        var slabs: ArrayList<Slabs?>? = arrayListOf(),
        @SerializedName("is_mandatory")
        var isMandatory: Boolean? = null,
        @SerializedName("is_nested")
        var isNested: Boolean? = null,
        @SerializedName("charge_info")
        var chargeInfo: ChargeInfo? = null,
        @SerializedName("frequency_tags")
        var frequencyTags: ArrayList<FrequencyTags>? = null,
        @SerializedName("max_charge")
        var maxCharge: Double? = null,
        @SerializedName("deduct_from_benefit")
        var deductFromBenefit: Boolean? = null,
        @SerializedName("pre_sale_text")
        var preSaleText: String? = null,
        @SerializedName("post_sale_text")
        var postSaleText: String? = null,
        @SerializedName("product_charge_map")
        var productChargeMap: Map<Int, Double>? = null,
        @SerializedName("is_deducted_from_benefit")
        var isDeductedFromBenefit: Boolean = false,
        @SerializedName("total_applied_unit_charge")
        var totalAppliedUnitCharge: Double = 0.0,
        @SerializedName("hyper_link_details")
        var hyperLinkDetails: ExtraChargesResponseModel.Charges.HyperLinkDetails? = null,
    ): Parcelable {
        /**
         * Reads fifteen values in writeToParcel's order: id, name, slabs, isMandatory, isNested,
         * chargeInfo, frequencyTags, maxCharge, deductFromBenefit, preSaleText, postSaleText,
         * productChargeMap, isDeductedFromBenefit, totalAppliedUnitCharge, hyperLinkDetails. Each
         * argument consumes its ints in turn, so adding or moving a field here without the same
         * change in writeToParcel shifts every later read.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else kotlin.run {
                // Reads the count that writeToParcel put after the presence flag; the elements are
                // then read one by one.
                val size = parcel.readInt()
                ArrayList<Slabs?>(size).apply {
                    repeat(size) {
                        // each slab is preceded by its own null flag
                        add(if (parcel.readInt() == 0) null else Slabs.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ChargeInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else kotlin.run {
                // Frequency tags carry no per-element flag, matching the writer, which writes each
                // non-null FrequencyTags directly.
                val size = parcel.readInt()
                ArrayList<FrequencyTags>(size).apply {
                    repeat(size) {
                        add(FrequencyTags.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else kotlin.run {
                val size = parcel.readInt()
                // A LinkedHashMap keeps entries in the order they were read, which is the
                // iteration order of productChargeMap when it was written.
                LinkedHashMap<Int, Double>(size).apply {
                    repeat(size) {
                        // Each entry is an int key followed by a double value, read in that order.
                        put(parcel.readInt(), parcel.readDouble())
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else HyperLinkDetails.CREATOR.createFromParcel(parcel),
        )

        /**
         * Writes fields in the same order the Parcel constructor reads them; inside with(parcel)
         * the bare write calls target the parcel, and `this` refers to the parcel, not to the
         * Charges.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel){
                if (id == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    writeInt(id!!)
                }
                writeString(name)
                if (slabs == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Example: slabs=[s, null] writes 1, 2, then 1 and s's fields, then 0 for the
                    // null element; an empty list writes 1, 0 and reads back as empty, not null.
                    writeInt(slabs!!.size)
                    slabs?.forEach {
                        if (it == null) {
                            writeInt(0)
                        } else {
                            writeInt(1)
                            it.writeToParcel(this, flags)
                        }
                    }
                }
                if (isMandatory == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    // Booleans become 1 for true and 0 for false after the presence 1, so true
                    // writes 1, 1, false writes 1, 0 and null writes a single 0.
                    writeInt(if (isMandatory!!) 1 else 0)
                }
                if (isNested == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    writeInt(if (isNested!!) 1 else 0)
                }
                if (chargeInfo == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    chargeInfo!!.writeToParcel(this,flags)
                }
                if (frequencyTags == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    writeInt(frequencyTags!!.size)
                    // Each tag record is written without its own flag, since the list's element
                    // type is non-null.
                    frequencyTags!!.forEach {
                        it.writeToParcel(this,flags)
                    }
                }
                if (maxCharge == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    writeDouble(maxCharge!!)
                }
                if (deductFromBenefit == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    writeInt(if (deductFromBenefit!!) 1 else 0)
                }
                writeString(preSaleText)
                writeString(postSaleText)
                if (productChargeMap == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    writeInt(productChargeMap!!.size)
                    // Entries go out as key then value; the count written before them tells the
                    // reader how many pairs follow.
                    productChargeMap!!.forEach { (key, double) ->
                        writeInt(key)
                        writeDouble(double)
                    }
                }
                // These two non-null fields have no presence int: isDeductedFromBenefit is one 0/1
                // int and totalAppliedUnitCharge one double, matching the two bare reads in the
                // constructor.
                writeInt(if (isDeductedFromBenefit) 1 else 0)
                writeDouble(totalAppliedUnitCharge)
                if (hyperLinkDetails == null){
                    writeInt(0)
                }
                else{
                    writeInt(1)
                    hyperLinkDetails!!.writeToParcel(this,flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
        /**
         * Builds a map from each tag record's frequencyId to its tags list, returning null when
         * frequencyTags is null and an empty map when it is empty. Records sharing a frequencyId
         * overwrite earlier ones, so [(1, [4]), (1, [5])] gives {1=[5]}; a null frequencyId
         * becomes a null key.
         */
        fun getTagsByOrderFrequency(): Map<Int?, List<Int>?>?{
            if (frequencyTags == null) return null
            val frequencyTagMap = mutableMapOf<Int?, List<Int>?>()
            frequencyTags!!.forEach {
                frequencyTagMap[it.frequencyId] = it.tags
            }
            return frequencyTagMap
        }

        /**
         * Used by ChargesData for each list element and by any code that unparcels a single
         * Charges record.
         */
        companion object CREATOR : Parcelable.Creator<Charges> {
            override fun createFromParcel(parcel: Parcel): Charges {
                return Charges(parcel)
            }

            override fun newArray(size: Int): Array<Charges?> {
                return arrayOfNulls(size)
            }
        }

        data class Slabs(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("chargeId")
            var chargeId: Int? = null,
            @SerializedName("order_amount_from")
            var orderAmountFrom: Double? = null,
            @SerializedName("order_amount_to")
            var orderAmountTo: Double? = null,
            @SerializedName("max_charge")
            var maxCharge: Double? = null,
            @SerializedName("charge")
            var charge: Double? = null,
            @SerializedName("deduct_from_benefit")
            var deductFromBenefit: Boolean? = null,
            @SerializedName("pre_sale_text")
            var preSaleText: String? = null,
            @SerializedName("post_sale_text")
            var postSaleText: String? = null,
            @SerializedName("is_deducted_from_benefit")
            var isDeductedFromBenefit: Boolean = false,
            @SerializedName("charge_info")
            var chargeInfo: ChargeInfo? = null,
            @SerializedName("products")
            var products: List<Int>? = null,
            @SerializedName("is_nested")
            var isNested: Boolean? = null,
            @SerializedName("hyper_link_details")
            var hyperLinkDetails: ExtraChargesResponseModel.Charges.HyperLinkDetails? = null,
            var chargeName: String? = null,
        ):Parcelable {
            /**
             * Order mirrors writeToParcel: id, chargeId, orderAmountFrom, orderAmountTo,
             * maxCharge, charge, deductFromBenefit, preSaleText, postSaleText,
             * isDeductedFromBenefit, chargeInfo, products, isNested, hyperLinkDetails, chargeName.
             * isDeductedFromBenefit is non-null and has no presence flag, so its single int sits
             * directly after postSaleText.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ChargeInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlin.run {
                    // products is a list of ints: presence int, count, then each int.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else HyperLinkDetails.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )

            /**
             * Every nullable non-string field is preceded by 0 or 1, while strings rely on
             * Parcel's null-aware string encoding.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel){
                    if (id == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeInt(id!!)
                    }
                    if (chargeId == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeInt(chargeId!!)
                    }
                    if (orderAmountFrom == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeDouble(orderAmountFrom!!)
                    }
                    if (orderAmountTo == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeDouble(orderAmountTo!!)
                    }
                    if (maxCharge == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeDouble(maxCharge!!)
                    }
                    if (charge == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeDouble(charge!!)
                    }
                    if (deductFromBenefit == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeInt(if (deductFromBenefit!!) 1 else 0)
                    }
                    writeString(preSaleText)
                    writeString(postSaleText)
                    writeInt(if (isDeductedFromBenefit) 1 else 0)
                    if (chargeInfo == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        chargeInfo!!.writeToParcel(this,flags)
                    }
                    if (products == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        // Example: products=[10, 20] writes 1, 2, 10, 20; null writes just 0.
                        writeInt(products!!.size)
                        products!!.forEach {
                            writeInt(it)
                        }
                    }
                    if (isNested == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeInt(if (isNested!!) 1 else 0)
                    }
                    if (hyperLinkDetails == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        hyperLinkDetails!!.writeToParcel(this, flags)
                    }
                    // chargeName is the last value written, so it must also stay the last one
                    // read.
                    writeString(chargeName)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Slabs> {
                override fun createFromParcel(parcel: Parcel): Slabs {
                    return Slabs(parcel)
                }

                override fun newArray(size: Int): Array<Slabs?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Pairs a frequency id with a list of int tags; Charges.getTagsByOrderFrequency turns a
         * list of these into a lookup map.
         */
        data class FrequencyTags(
            @SerializedName("frequency_id")
            var frequencyId: Int? = null,
            @SerializedName("tags")
            var tags: List<Int>? = arrayListOf()
        ):Parcelable{
            /**
             * Reads frequencyId as a presence int plus value, then tags as a presence int, count
             * and ints; an empty tags list, the default, round-trips as empty, not null.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else kotlin.run {
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                }
            )

            /**
             * Example: frequencyId=3, tags=[1, 2] writes 1, 3, 1, 2, 1, 2.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel){
                    if (frequencyId == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(frequencyId!!)
                    }
                    if (tags == null){
                        writeInt(0)
                    }
                    else{
                        writeInt(1)
                        writeInt(tags!!.size)
                        tags?.forEach {
                            writeInt(it)
                        }
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FrequencyTags> {
                override fun createFromParcel(parcel: Parcel): FrequencyTags {
                    return FrequencyTags(parcel)
                }

                override fun newArray(size: Int): Array<FrequencyTags?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Heading text plus a list of SlabsInfo rows; heading has no presence int because Parcel's
         * string encoding already carries null.
         */
        data class ChargeInfo(
            @SerializedName("heading")
            var heading: String? = null,
            @SerializedName("slabs_info")
            var slabsInfo: ArrayList<SlabsInfo>? = arrayListOf()
        ): Parcelable {
            /**
             * Reads heading, then a presence int, a count and that many SlabsInfo records.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else kotlin.run {
                    val size = parcel.readInt()
                    ArrayList<SlabsInfo>(size).apply {
                        repeat(size) {
                            add(SlabsInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            /**
             * Mirrors the constructor: heading, then 0 for a null list, or 1, the size and each
             * row.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(heading)
                if (slabsInfo == null){
                    parcel.writeInt(0)
                }
                else{
                    parcel.writeInt(1)
                    parcel.writeInt(slabsInfo!!.size)
                    slabsInfo?.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ChargeInfo> {
                override fun createFromParcel(parcel: Parcel): ChargeInfo {
                    return ChargeInfo(parcel)
                }

                override fun newArray(size: Int): Array<ChargeInfo?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * One row of charge info in which every field is nullable, so each non-string field
             * gets its own presence int.
             */
            data class SlabsInfo(
                @SerializedName("index")
                var index: Int? = null,
                @SerializedName("text")
                var text: String? = null,
                @SerializedName("max_charge")
                var maxCharge: Double? = null,
                @SerializedName("applied_charge")
                var appliedCharge: Double? = null,
                @SerializedName("is_free")
                var isFree: Boolean? = null
            ):Parcelable{
                /**
                 * Reads index, text, maxCharge, appliedCharge and isFree; the last test is written
                 * with `!= 0` first, but it still means a 0 flag yields null and a 1 flag reads
                 * the 0/1 value.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )

                /**
                 * Example: index=2, text=null, maxCharge=30.0, appliedCharge=null, isFree=true
                 * writes 1, 2, a null string, 1, 30.0, 0, 1, 1.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel){
                        if (index == null) {
                            writeInt(0)
                        } else {
                            writeInt(1)
                            writeInt(index!!)
                        }
                        writeString(text)
                        if (maxCharge == null){
                            writeInt(0)
                        }else{
                            writeInt(1)
                            writeDouble(maxCharge!!)
                        }
                        if (appliedCharge == null){
                            writeInt(0)
                        }
                        else{
                            writeInt(1)
                            writeDouble(appliedCharge!!)
                        }
                        if (isFree == null){
                            writeInt(0)
                        }
                        else{
                            writeInt(1)
                            writeInt(if (isFree!!) 1 else 0)
                        }
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SlabsInfo> {
                    override fun createFromParcel(parcel: Parcel): SlabsInfo {
                        return SlabsInfo(parcel)
                    }

                    override fun newArray(size: Int): Array<SlabsInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
        /**
         * Two optional strings; both go through Parcel's string encoding, so neither needs a
         * presence int.
         */
        data class HyperLinkDetails(@SerializedName("image")
                                    var image: String? = null,
                                    @SerializedName("video")
                                    var video: String? = null,):Parcelable{
            /**
             * Reads image then video, matching writeToParcel's order.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel){
                    writeString(image)
                    writeString(video)
                }
            }

            companion object CREATOR : Parcelable.Creator<HyperLinkDetails> {
                override fun createFromParcel(parcel: Parcel): HyperLinkDetails {
                    return HyperLinkDetails(parcel)
                }

                override fun newArray(size: Int): Array<HyperLinkDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Static CREATOR for the top-level model; it forwards to the Parcel constructor, which calls
     * ChargesData.CREATOR and from there each nested type's CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ExtraChargesResponseModel> {
        override fun createFromParcel(parcel: Parcel): ExtraChargesResponseModel {
            return ExtraChargesResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<ExtraChargesResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes error, message and chargesData in the order the Parcel constructor reads them;
     * ChargesData then writes its whole nested tree into the same parcel in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // false is written as 1, 0 and true as 1, 1; a null error is the single int 0.
            parcel.writeInt(if (error!!) 1 else 0)
        }
        parcel.writeString(message)
        if (chargesData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // flags are passed down unchanged to every nested writeToParcel.
            chargesData!!.writeToParcel(parcel, flags)
        }
    }
}
