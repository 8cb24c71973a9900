/*
 * Supplies the state and request payloads for a payment screen. Three LiveData fields hold a
 * progress flag, an error flag and the list of payment groups. The list is parsed once from a JSON
 * literal while the ViewModel is being constructed, and stays as parsed unless some holder of the
 * public MutableLiveData sets a new value. resetVars puts both flags back to false. The two
 * payload builders return a fresh JSONObject on every call. The initiation payload carries a
 * request id fixed for the life of this instance, while the prefetch payload carries only the
 * client id and the service name.
 */
package app.velronia.`in`.countrydelight.modules.payment.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.velronia.`in`.countrydelight.modules.payment.models.PaymentTypeModel

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.UUID

import org.json.JSONObject

@Instrumented
class PaymentActivityViewModel: ViewModel() {
    private val TAG = PaymentActivityViewModel::class.java.simpleName
    /**
     * Generated once per instance, so every getInitiationPayload call on the same ViewModel sends
     * the same request id. It lives as long as the ViewModel does, across configuration changes,
     * and a new ViewModel instance gets a new id.
     */
    private val requestId = UUID.randomUUID().toString()

    /**
     * Both flags start false and are public MutableLiveData, so any code holding the ViewModel can
     * change them; resetVars clears both together.
     */
    val showProgressBar = MutableLiveData<Boolean>(false)
    val showError = MutableLiveData<Boolean>(false)
    /**
     * Filled by calling getList during construction. getList reads no instance state, so its place
     * among the property initializers does not matter.
     */
    val paymentList = MutableLiveData(getList())

    /**
     * Uses setValue rather than postValue, so it must run on the main thread. Active observers are
     * notified even when a flag was already false.
     */
    fun resetVars(){
        showProgressBar.value = false
        showError.value = false
    }

    private fun getList(): List<PaymentTypeModel> {
        val list = GsonInstrumentation.fromJson(Gson(), "[\n" +
                "  {\n" +
                "    \"title\": \"Recently Used\",\n" +
                "    \"type\": \"1\",\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "          \"paymentMethod\": \"savedCard\",\n" +
                "          \"paymentType\": \"card\",\n" +
                "          \"title\": \"12-XXXXX-XXXXX-XX32\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"2oi489ejhfbydt\",\n" +
                "          \"verified\": true\n" +
                "        }\n" +
                "      ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"title\": \"Pay thorugh Upi apps\\nAdd a registered UPIS\",\n" +
                "    \"type\": \"0\",\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "          \"paymentMethod\": \"upiApp\",\n" +
                "          \"paymentType\": \"upiApp\",\n" +
                "          \"title\": \"Gpay\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": false\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"upiApp\",\n" +
                "          \"paymentType\": \"upiApp\",\n" +
                "          \"title\": \"PhonePe\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": false\n" +
                "        }\n" +
                "      ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"title\": \"Wallets\",\n" +
                "    \"type\": \"0\",\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "          \"paymentMethod\": \"MOBIKWIK\",\n" +
                "          \"paymentType\": \"WALLET\",\n" +
                "          \"title\": \"Mobikwik\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"PAYTM\",\n" +
                "          \"paymentType\": \"WALLET\",\n" +
                "          \"title\": \"Paytm Karo\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        }\n" +
                "      ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"title\": \"Saved Card\",\n" +
                "    \"type\": \"1\",\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "          \"paymentMethod\": \"savedCard\",\n" +
                "          \"paymentType\": \"card\",\n" +
                "          \"title\": \"12-XXXXX-XXXXX-XX32\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"2oi489ejhfbydt\",\n" +
                "          \"verified\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"cd_new_card\",\n" +
                "          \"paymentType\": \"card\",\n" +
                "          \"title\": \"Add new card\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        }\n" +
                "      ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"title\": \"Net Banking\",\n" +
                "    \"type\": \"0\",\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "          \"paymentMethod\": \"NB_ICICI\",\n" +
                "          \"paymentType\": \"NB\",\n" +
                "          \"title\": \"ICICI\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"NB_HDFC\",\n" +
                "          \"paymentType\": \"NB\",\n" +
                "          \"title\": \"HDFC\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"NB_HDFC\",\n" +
                "          \"paymentType\": \"NB\",\n" +
                "          \"title\": \"HDFC\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"NB_HDFC\",\n" +
                "          \"paymentType\": \"NB\",\n" +
                "          \"title\": \"HDFC\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"cd_nb_all\",\n" +
                "          \"paymentType\": \"NB\",\n" +
                "          \"title\": \"View All\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        }\n" +
                "      ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"title\": \"Pay through Upi apps\\nAdd a registered UPIs\",\n" +
                "    \"type\": \"1\",\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "          \"paymentMethod\": \"upi\",\n" +
                "          \"paymentType\": \"upi\",\n" +
                "          \"title\": \"sample.user@okicici\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        },\n" +
                "        {\n" +
                "          \"paymentMethod\": \"cd_new_upi\",\n" +
                "          \"paymentType\": \"upi\",\n" +
                "          \"title\": \"Add new upi\",\n" +
                "          \"image\": \"\",\n" +
                "          \"metadata\": \"\",\n" +
                "          \"verified\": true\n" +
                "        }\n" +
                "      ]\n" +
                "  }\n" +
                "]", Array<PaymentTypeModel>::class.java)
        // asList wraps the parsed array without copying it, so the resulting list is fixed-size.
        return list.asList()
    }

    /**
     * Builds a nested object: an inner payload with action, merchant, client, customer and
     * environment keys, wrapped by an outer object that adds the service name and this instance's
     * requestId.
     */
    fun getInitiationPayload(): JSONObject{
        val initiatePayload = JSONObject()
        val payload = JSONObject()
        // If any put throws, the stack trace is printed and the method returns whatever was placed
        // in the outer object so far, instead of propagating the error.
        try {
            payload.put("action", "initiate")
            payload.put("merchantId", "countrydelight")
            payload.put("clientId", "merchantId_android")
            payload.put("customerId", "9000000000")
            payload.put("environment", "prod")
            // The inner object is attached only after all its keys are set. If an inner put
            // throws, control skips this line and the caller gets an empty outer object.
            initiatePayload.put("payload", payload)
            initiatePayload.put("service", "in.juspay.hyperapi")
            initiatePayload.put("requestId", requestId)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return initiatePayload
    }

    /**
     * Builds the smaller prefetch request, with the same client id and service name as the
     * initiation payload but no action, merchant, customer, environment or requestId. It returns a
     * new object on each call and, on an exception, whatever was put before the failure.
     */
    fun getPreFetchPayload(): JSONObject{
        val initiatePayload = JSONObject()
        val payload = JSONObject()
        try {
            payload.put("clientId", "merchantId_android")
            initiatePayload.put("payload", payload)
            initiatePayload.put("service", "in.juspay.hyperapi")
        }catch (e:Exception){
            e.printStackTrace()
        }
        return initiatePayload
    }
}
