// Stand-in for Huawei Mobile Services push, which no registry here serves: the message type the vendored MoEngage HMS module passes to its listeners.
package com.huawei.hms.push;

public class RemoteMessage {
}
