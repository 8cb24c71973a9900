package DrabeLio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder IPC interface for fetching an agreement string across process boundaries.
 */
public interface DrabeLioInterface extends IInterface {

    /**
     * Default implementation that returns no agreement and has no binder.
     */
    class Default implements DrabeLioInterface {
        /**
         * @param packageName the value to fetch the agreement for
         * @return always null
         */
        @Override
        public String fetchAgreement(String packageName) {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

    }

    /**
     * Fetches the agreement for the given value.
     * @param packageName the value to fetch the agreement for
     * @return the agreement or null
     */
    String fetchAgreement(String packageName) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements DrabeLioInterface {

        /**
         * Value assigned to a local when transact returns false; the call still goes on to read
         * the reply.
         */
        public static final int DEFAULT_CODE = 0;

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface with the same string return this
            // object. This string must match the one in onTransact and Proxy.
            this.attachInterface(this, "DrabeLio.DrabeLioInterface");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Descriptor queries are answered before the code switch and without enforceInterface.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("DrabeLio.DrabeLioInterface");
                return true;
            }

            switch (code) {
                // Code 1 must match the code Proxy passes to transact.
                case 1: {
                    // Fails with SecurityException unless the caller wrote the same token first.
                    // Reads must follow the write order: token, then the string.
                    data.enforceInterface("DrabeLio.DrabeLioInterface");
                    String packageName = data.readString();
                    String _result = this.fetchAgreement(packageName);
                    // Status goes before the result because Proxy calls readException before
                    // readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }

            // Codes other than 1 fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Proxy that forwards calls to a remote binder.
         */
        public static class Proxy implements DrabeLioInterface {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String fetchAgreement(String packageName) throws RemoteException {
                // Both parcels come from a shared pool; the finally block recycles them even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("DrabeLio.DrabeLioInterface");
                    _data.writeString(packageName);
                    if(!this.remote.transact(1, _data, _reply, 0)) {
                        int fallbackCode = DrabeLioInterface.Stub.DEFAULT_CODE;
                    }

                    // Rethrows any exception the remote side wrote in place of the status, so
                    // readString only runs on success.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
