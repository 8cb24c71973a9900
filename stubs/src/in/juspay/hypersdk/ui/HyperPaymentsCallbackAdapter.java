// Stand-in for the payment SDK, which no registry here serves: the base class the app's callbacks extend.
package in.juspay.hypersdk.ui;

public abstract class HyperPaymentsCallbackAdapter implements HyperPaymentsCallback {
}
