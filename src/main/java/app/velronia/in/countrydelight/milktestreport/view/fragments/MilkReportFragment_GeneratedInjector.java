/*
 * Declares a single method, injectMilkReportFragment, which takes the fragment whose members are
 * to be injected.
 */
package app.velronia.in.countrydelight.milktestreport.view.fragments;

public interface MilkReportFragment_GeneratedInjector {
  void injectMilkReportFragment(MilkReportFragment milkReportFragment);
}
