/*
 * Carries a payment response and makes it Parcelable by hand. writeToParcel writes every field in
 * a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together. The nullable Booleans and the
 * experimental-fields object each get an int presence flag first, the payment type list is written
 * after its size, and the net banking object goes through Java serialization.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentResponseModel(
    var message: String? = null,
    var update_required: Boolean? = true,
    var mobile: String? = null,
    var payment_footer: String? = null,
    var client_token: String? = null,
    var client_auth_token: String? = null,
    var client_auth_token_expiry: Long = 0L,
    var payment_option_dtos: ArrayList<PaymentTypeModel> = arrayListOf(),
    var net_banking_options: PaymentNetBankingModel? = PaymentNetBankingModel(),
    var upi_handle_list: ArrayList<String> = arrayListOf(),
    var mandate_enabled: Boolean? = null,
    var payment_method_experimental_fields: PaymentMethodExperimentalFields? = PaymentMethodExperimentalFields(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResponseModel> =
            object : Parcelable.Creator<PaymentResponseModel> {
                override fun createFromParcel(parcel: Parcel) = PaymentResponseModel(parcel)

                override fun newArray(size: Int) = arrayOfNulls<PaymentResponseModel?>(size)
            }
    }

    /**
     * Each read takes the next value that writeToParcel wrote, so one read too many or too few
     * misreads every field after it. For update_required, a flag of 0 takes one int and gives
     * null, while a flag of 1 followed by 0 gives false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        ArrayList<PaymentTypeModel>().apply {
            // The size is read once to bound the range, so a size of 0 reads no items and leaves
            // the list empty.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readSerializable() as PaymentTypeModel)
            }
        },
        parcel.readSerializable() as PaymentNetBankingModel?,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().let { if (it != 0) PaymentMethodExperimentalFields.CREATOR.createFromParcel(parcel) else null }
    )

    override fun describeContents() = 0

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        if (update_required == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (update_required == true) 1 else 0)
        }

        dest.writeString(mobile)
        dest.writeString(payment_footer)
        dest.writeString(client_token)
        dest.writeString(client_auth_token)
        dest.writeLong(client_auth_token_expiry)
        dest.writeInt(payment_option_dtos.size)
        for (item in payment_option_dtos) {
            dest.writeSerializable(item)
        }
        dest.writeSerializable(net_banking_options)
        dest.writeStringList(upi_handle_list)
        if (mandate_enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (mandate_enabled == true) 1 else 0)
        }
        // The nested object writes its own fields inline after the flag, in the order its CREATOR
        // reads them in the constructor.
        if (payment_method_experimental_fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payment_method_experimental_fields?.writeToParcel(dest, flags)
        }
    }

}
