/*
 * Runs one of five actions chosen by taskType on target and argument. Type 0 interprets a sign-in
 * reply for a SignInClientImpl. On success it hands an account accessor and scopes to the
 * callbacks, otherwise it reports a failure status, and it disconnects the sign-in connection on
 * every path. Type 1 dispatches a video command map, type 2 notifies a change listener after
 * passing through a monitor, type 3 releases an extractor and its track queues, and any other type
 * sends the current screen to the measurement service.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.ScreenInfo;

import client.AccountAccessor;
import client.AccountAccessorProxy;
import client.AccountReply;
import client.BaseServiceClient;
import client.Checks;

import connection.ConnectionStatus;

import signinservice.SignInReply;

import ads.ActiveExtractor;
import ads.ChangeListener;
import ads.ExtractorHolder;
import ads.ListenerHolder;
import ads.MediaPeriodLoader;
import ads.StateMonitor;
import ads.TrackQueue;
import ads.VideoEventRelay;

public final class SignInTask implements Runnable{

    public final  Object target;
    public final Object argument;
    public final  int taskType;

    public SignInTask(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 1 constructor: the map becomes target and the relay becomes argument.
     */
    public SignInTask(VideoEventRelay handler,HashMap map) {
        this.taskType = 1;
        this.target = map;
        this.argument = handler;
    }

    @Override
    public void run() {
        switch (taskType){

            default:{

                MeasurementServiceClient clientImplserive = (MeasurementServiceClient)target;
                ScreenInfo clientscreen = (ScreenInfo) argument;
                MeasurementService service = clientImplserive.service;
                // Without a connected service the screen is only logged as not sent.
                if (service == null) {
                    clientImplserive.host.logger().error.log("Failed to send current screen to service");
                    return;
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A null screen is sent as instance id 0 with null name and class.
                        if (clientscreen == null) {
                            service.setCurrentScreen(0L, null, null, clientImplserive.host.context.getPackageName());
                        } else {
                            service.setCurrentScreen(clientscreen.instanceId, clientscreen.screenName, clientscreen.screenClass, clientImplserive.host.context.getPackageName());
                        }

                        ((MeasurementServiceClient)target).afterServiceCall();
                        return;
                    } catch (RemoteException e) {
                        ((MeasurementServiceClient)target).host.logger().error.logValue(e, "Failed to send current screen to the service");
                        return;
                    }
                }
            }case 1:{
                Map map=(Map) target;
                VideoEventRelay client1=(VideoEventRelay) argument;
                client1.adView.dispatch("pubVideoCmd", map);
                return;
            }
            case 2:{
                ListenerHolder holder = (ListenerHolder) target;
                StateMonitor monitor = (StateMonitor) argument;
                // acquire and release the monitor once before notifying
                synchronized(monitor) {
                }
                ((ChangeListener)holder.listener).onChanged();
                return;
            }case 3:{
                MediaPeriodLoader period=(MediaPeriodLoader)target;
                ExtractorHolder holder=(ExtractorHolder)argument;
                ActiveExtractor extractor=holder.extractor;
                if(extractor!=null){
                    extractor.release();
                    holder.extractor=null;
                }
                int trackGroupCount = period.trackQueues.size();
                for (int i = 0; i < trackGroupCount; i++) {
                    TrackQueue track=((MediaPeriodLoader)target).trackQueues.valueAt(i);
                    // getAndSet marks each queue state 2 atomically and releases only queues
                    // previously in state 0. A queue found in state 1 is just marked, so this loop
                    // never releases a queue twice.
                    if (track.state.getAndSet(2) == 0) {
                        track.release();
                    }
                }
                return;
            }case 0:{
                SignInClientImpl client=(SignInClientImpl)target;
                SignInReply sign=(SignInReply) argument;
                ConnectionStatus status = sign.connectionStatus;
                // Status code 0 means the sign-in itself succeeded; any other code goes straight
                // to handleFailure.
                if (status.statusCode == 0) {
                    AccountReply acc=sign.accountReply;
                    Checks.checkNotNull(acc);
                    ConnectionStatus con=acc.status;
                    // A successful sign-in can still carry a failed account resolution, which is
                    // reported as that failure and ends with a disconnect.
                    if (con.statusCode != 0) {
                        String s = String.valueOf(con);
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                        ((SignInCallbackHandler)client.callbacks).handleFailure(con);
                        ((BaseServiceClient)client.signInClient).disconnect();
                        return;
                    }
                    SyncContent callbacks=client.callbacks;
                    IBinder account=acc.accessorBinder;
                    AccountAccessor iAccountAccessor = null;
                    if(account!=null){
                        int stubId = AccountAccessor.Stub.STUB_ID;
                        // queryLocalInterface returns the local implementation when the binder
                        // lives in this process; otherwise calls go through a proxy over the
                        // binder.
                        IInterface iInterface = account.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iInterface instanceof AccountAccessor) {
                            iAccountAccessor = (AccountAccessor) iInterface;
                        } else {
                            iAccountAccessor = new AccountAccessorProxy(account);
                        }
                    }

                    Set<Scope> signSet=client.scopes;
                    SignInCallbackHandler api=(SignInCallbackHandler)callbacks;
                    // A missing accessor or scope set is treated as a failure with status 4.
                    if(iAccountAccessor!=null&&signSet!=null){

                        api.accountAccessor=iAccountAccessor;
                        api.scopes=signSet;
                        // When the service is not yet ready, the accessor and scopes are only
                        // stored on the handler.
                        if(api.serviceReady){
                            api.client.m(iAccountAccessor,signSet);
                        }
                    }else{
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        api.handleFailure(new ConnectionStatus(4));
                    }
                } else {
                    ((SignInCallbackHandler)client.callbacks).handleFailure(status);
                }
                ((BaseServiceClient)client.signInClient).disconnect();
                return;
            }


        }
    }
}
