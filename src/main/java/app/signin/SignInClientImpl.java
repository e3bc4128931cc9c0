/*
 * Starts a sign-in over a binder call and routes the outcome to SignInCallbackHandler callbacks.
 * I() builds an account request and transacts it to the remote sign-in service, passing this
 * object as the reply binder. If the call throws RemoteException, I() posts a SignInTask of type 0
 * carrying a status 8 reply to the handler, so the failure takes the same path as a real reply. q0
 * forwards a failure status to the callbacks and x0 disconnects the sign-in connection;
 * signInClient and callbacks must be set before these run.
 */
package app.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import accountstore.SignInStore;
import binder.LooperHandler;
import binder.ParcelHelper;
import client.AccountRequest;
import client.BaseServiceClient;
import client.Checks;
import client.ClientConfig;
import connection.ConnectionStatus;
import signinapi.ClientFactory;
import signinapi.SignInConnection;
import signinapi.SignInDefaults;
import signinservice.SignInCallbackStub;
import signinservice.SignInReply;
import signinservice.SignInRequestParcel;
import signinservice.SignInServiceClient;
import signinservice.SignInServiceProxy;

public final class SignInClientImpl extends SignInCallbackStub implements com.google.android.gms.common.api.c_2.a_2,
        com.google.android.gms.common.api.c_2.b_2 {
    public final static ClientFactory DEFAULT_FACTORY = SignInDefaults.FACTORY;

    public final Context context;
    public final Handler handler;
    public final ClientFactory apiFactory;
    public final Set<Scope> scopes;
    public final ClientConfig clientSettings;
    public SignInConnection signInClient;
    public SyncContent callbacks;

    public SignInClientImpl(Context context, LooperHandler handler, ClientConfig clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.apiFactory = DEFAULT_FACTORY;
    }




    @Override
    public final void I() {
        SignInServiceClient service=(SignInServiceClient) this.signInClient;
        service.getClass();
        try {
            Account a = service.settings.account;
            // Without a configured account the placeholder default account is used, and only in
            // that case is the saved account read from the sign-in store.
            if (a == null) {
                a = new Account("<<default account>>", "com.google");
            }
            GoogleSignInAccount acc=null;
            if("<<default account>>".equals(a.name)) {
                Context context = service.context;
                acc=SignInStore.getInstance(context).getSavedAccount();
            }
            Integer integer= service.sessionId;
            // The session id must be non-null before it is unboxed into the request.
            Checks.checkNotNull(integer);
            int icint=integer;
            AccountRequest request=new AccountRequest(2,a,icint,acc);
            SignInServiceProxy proxy=(SignInServiceProxy) service.getServiceInterface();

            SignInRequestParcel in_signin_sign=new SignInRequestParcel(1,request);
            Parcel parcel1 = Parcel.obtain();
            // The request parcel holds the interface token, a 1 marking a present request, the
            // request itself and this object as the callback binder.
            parcel1.writeInterfaceToken(proxy.descriptor);
            int marker=ParcelHelper.MARKER;
            parcel1.writeInt(1);
            in_signin_sign.writeToParcel(parcel1,0);
            parcel1.writeStrongBinder(this);
            Parcel parcel2=Parcel.obtain();
            // Both parcels are recycled in finally, including when transact or readException
            // throws.
            try{
                IBinder obj=proxy.remote;
                obj.transact(12,parcel1,parcel2,0);
                // readException rethrows any exception the remote side wrote into the reply.
                parcel2.readException();
            }finally{
                parcel1.recycle();
                parcel2.recycle();
            }

        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Status 8 wrapped in a SignInReply is posted, so SignInTask type 0 reports it to
                // the callbacks and disconnects, as it would for a real reply.
                ConnectionStatus status=new ConnectionStatus(8,null);
                SignInReply reply=new SignInReply(1,status,null);
                handler.post(new SignInTask(0,this,reply));
            } catch (RemoteException e1) {
                Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
            }
        }
    }

    @Override
    public final void q0(ConnectionStatus con) {
                ((SignInCallbackHandler)callbacks).handleFailure(con);
    }

    @Override
    public final void x0(int cause) {
           ((BaseServiceClient)signInClient).disconnect();

    }

}
