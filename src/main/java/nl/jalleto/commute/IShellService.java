/*
 * Defines a cross-process binder interface with five calls, four of which return a string,
 * together with the usual stub and proxy pair. A caller turns an IBinder into an IShellService
 * with Stub.asInterface. The returned Proxy writes the interface token and the arguments into a
 * Parcel, sends them under a fixed transaction code, then reads back an exception marker and the
 * string result. On the serving side, a Stub subclass receives the same code in onTransact, reads
 * the arguments in the same order, calls its own implementation and writes the reply. Both
 * processes must agree on DESCRIPTOR, the transaction codes and the argument order.
 */
package nl.jalleto.commute;

import android.os.Binder;
import android.os.IInterface;

public interface IShellService extends IInterface
{
  /** Default implementation for IShellService. */
  public static class Default implements IShellService
  {
    @Override public void destroy() {
    }
    @Override public String handOffRoute() {
      return null;
    }
    @Override public String navigate(int mode, double lat, double lon) {
      return null;
    }
    @Override public String openSpotifyPlaylist(String uri) {
      return null;
    }
    @Override public String run(int radioType) {
      return null;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IShellService
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching this object under DESCRIPTOR lets asInterface in the same process find it
      // through queryLocalInterface and call it directly, with no parceling.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an nl.jalleto.commute.IShellService interface,
     * generating a proxy if needed.
     */
    public static IShellService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // When the binder lives in this process, the attached Stub comes back here and is used as
      // is; otherwise a Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IShellService))) {
        return ((IShellService)iin);
      }
      return new Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      String descriptor = DESCRIPTOR;
      // Only user-defined call codes carry an interface token, so system codes such as
      // INTERFACE_TRANSACTION are not checked. enforceInterface rejects a caller whose token does
      // not match DESCRIPTOR.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        // Descriptor queries get DESCRIPTOR back directly, with no exception header in front of
        // it.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_destroy:
        {
          this.destroy();
          // The exception header must come first in every reply, because the Proxy calls
          // readException before reading any result.
          reply.writeNoException();
          break;
        }
        case TRANSACTION_handOffRoute:
        {
          String _result = this.handOffRoute();
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_navigate:
        {
          // Arguments are read in the order the Proxy writes them: the int mode, then latitude,
          // then longitude. Changing only one side would shift every value.
          int _arg0;
          _arg0 = data.readInt();
          double _arg1;
          _arg1 = data.readDouble();
          double _arg2;
          _arg2 = data.readDouble();
          String _result = this.navigate(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_openSpotifyPlaylist:
        {
          String _arg0;
          _arg0 = data.readString();
          String _result = this.openSpotifyPlaylist(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        case TRANSACTION_run:
        {
          int _arg0;
          _arg0 = data.readInt();
          String _result = this.run(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          break;
        }
        default:
        {
          // Unknown codes fall through to Binder, which handles the remaining system transactions
          // and returns false for the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Returning true marks the call as handled, so the reply parcel is sent back to the caller.
      return true;
    }
    /**
     * Client side, used when the service runs in another process. Each call obtains two Parcels
     * and recycles both in finally, even when transact throws.
     */
    private static class Proxy implements IShellService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      /**
       * Unlike the other calls, destroy declares RemoteException and lets it propagate as is.
       */
      @Override public void destroy() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_destroy, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public String handOffRoute()
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = android.os.Parcel.obtain();
          String _result;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(Stub.TRANSACTION_handOffRoute, _data, _reply, 0);
            // readException rethrows any exception recorded in the reply, so the string is read
            // only after a successful call.
            _reply.readException();
            _result = _reply.readString();
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
          return _result;
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }
      @Override public String navigate(int mode, double lat, double lon)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = android.os.Parcel.obtain();
          String _result;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Written in the order the Stub reads them: int, double, double.
            _data.writeInt(mode);
            _data.writeDouble(lat);
            _data.writeDouble(lon);
            mRemote.transact(Stub.TRANSACTION_navigate, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
          return _result;
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }
      @Override public String openSpotifyPlaylist(String uri)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = android.os.Parcel.obtain();
          String _result;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(uri);
            mRemote.transact(Stub.TRANSACTION_openSpotifyPlaylist, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
          return _result;
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }
      @Override public String run(int radioType)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = android.os.Parcel.obtain();
          String _result;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(radioType);
            mRemote.transact(Stub.TRANSACTION_run, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
          return _result;
        }
        catch (Throwable t) {
          throw sneakyThrow(t);
        }
      }
      /** Rethrows any throwable, checked or not, from a method that does not declare it. */
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
      {
        // The cast to T is erased at runtime, so thrown itself is thrown and the declared return
        // value is never produced.
        throw (T) thrown;
      }
    }
    /** The transaction ID for the {@link #destroy} method. */
    static final int TRANSACTION_destroy = Binder.FIRST_CALL_TRANSACTION + 16777114;
    /** The transaction ID for the {@link #handOffRoute} method. */
    static final int TRANSACTION_handOffRoute = Binder.FIRST_CALL_TRANSACTION + 4;
    /** The transaction ID for the {@link #navigate} method. */
    static final int TRANSACTION_navigate = Binder.FIRST_CALL_TRANSACTION + 2;
    /** The transaction ID for the {@link #openSpotifyPlaylist} method. */
    static final int TRANSACTION_openSpotifyPlaylist = Binder.FIRST_CALL_TRANSACTION + 3;
    /** The transaction ID for the {@link #run} method. */
    static final int TRANSACTION_run = Binder.FIRST_CALL_TRANSACTION + 1;
  }
  /**
   * Written as the interface token on every call and checked by the Stub, so it must be identical
   * in both processes.
   */
  public static final String DESCRIPTOR = "nl.jalleto.commute.IShellService";
  /**
   * Dispatch depends on the transaction codes, not on this declaration order. run uses offset 1,
   * navigate uses 2, the playlist call uses 3, handOffRoute uses 4, and destroy uses a much higher
   * offset.
   */
  public String run(int radioType);
  public String navigate(int mode, double lat, double lon);
  public String openSpotifyPlaylist(String uri);
  public String handOffRoute();
  public void destroy() throws android.os.RemoteException;
}
