// Stand-in for the Hansel (Netcore) SDK, which no registry here serves: the listener the app implements; nothing here calls it.
package io.hansel.hanselsdk;

public interface HanselActionListener {
    void onActionPerformed(String propertyId);
}
