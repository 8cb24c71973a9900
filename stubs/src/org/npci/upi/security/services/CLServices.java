// Stand-in for the NPCI UPI common library, which no registry here serves: the vendored UPI bridge only checks that the class is present.
package org.npci.upi.security.services;

public class CLServices {
    private CLServices() {}
}
