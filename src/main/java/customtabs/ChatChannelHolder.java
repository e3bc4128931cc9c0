/*
 * Holds four untyped slots whose meaning depends on the constructor used: an ad listener, a chat
 * client with state and scope, a custom tabs service with callback and component, or a channel
 * type, channel id and chat client. The request methods read the slots as type, id and client and
 * forward to chatClient.delegate, while reportFailure and notifyAdLoaded read the first slot as
 * the v7_2 listener. Each method works only on a holder built by the matching constructor; any
 * other layout fails with ClassCastException at the cast.
 */
package customtabs;

import ag.h_2;
import ag.j_2;
import ag.l_2;
import ag.n_2;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;

import ew.Intrinsics;

import io.getstream.chat.android.client.models.Message;

import java.util.List;
import java.util.Map;

import l5.g_2;

import ng.Preconditions;

import popup.ChatClient;

import vy.CoroutineScope;

import wq.a_2;

import ads.k8_2;
import ads.v7_2;

public final class ChatChannelHolder implements h_2, j_2, l_2 {
    /**
     * The only final slot; every constructor sets it.
     */
    public final Object first;
    public Object second;
    public Object third;
    public Object extra;

    public ChatChannelHolder(v7_2 listener) {
        this.first = listener;
    }

    public ChatChannelHolder(ChatClient chatClient, a_2 state, CoroutineScope scope) {
        Intrinsics.f(chatClient, "chatClient");
        Intrinsics.f(scope, "scope");
        this.first = chatClient;
        this.second = state;
        this.third = scope;
        this.extra = new g_2("ChatClientState", mv.e_2.a, mv.e_2.b);
    }

    public ChatChannelHolder(a.b_2 service, CustomTabsCallback callback, ComponentName componentName) {
        this.first = new Object();
        this.second = service;
        this.third = callback;
        this.extra = componentName;
    }

    public ChatChannelHolder(ChatClient client, String channelType, String channelId) {
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(client, "client");
        this.first = channelType;
        this.second = channelId;
        this.third = client;
        // extra keeps the channel key as type:id, so "messaging" and "general" give
        // "messaging:general"; it is not recomputed if second is later reassigned.
        this.extra = channelType + ":" + (String) this.second;
    }

    /**
     * Takes the holder as a parameter instead of using this; passes the list with the stored type
     * and id to delegate.a, with null as the last argument.
     */
    public static xn.a_2 listRequest(ChatChannelHolder holder, List list) {
        ChatClient chatClient = (ChatClient) holder.third;
        String channelType = (String) holder.first;
        String channelId = (String) holder.second;
        // getClass() throws NullPointerException here when the third slot holds no client, before
        // any delegate call.
        chatClient.getClass();
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        return chatClient.delegate.a(channelType, channelId, list, null);
    }

    /**
     * Same reads as listRequest, routed to delegate.g.
     */
    public static xn.a_2 alternateListRequest(ChatChannelHolder holder, List list) {
        ChatClient chatClient = (ChatClient) holder.third;
        String channelType = (String) holder.first;
        String channelId = (String) holder.second;
        chatClient.getClass();
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        return chatClient.delegate.g(channelType, channelId, list, null);
    }

    public final xn.a_2 queryChannelState() {
        ChatClient chatClient = (ChatClient) this.third;
        String channelType = (String) this.first;
        String channelId = (String) this.second;
        chatClient.getClass();
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        return chatClient.delegate.q(channelType, channelId);
    }

    /**
     * A RemoteException from the listener is logged through ug.b_2.L and not rethrown, so the
     * caller never sees the failure.
     */
    public final void reportFailure(int errorCode) {
        Preconditions.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        try {
            ((v7_2) this.first).J(errorCode);
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    /**
     * The second and third slots are updated before the listener's N is called; a RemoteException
     * is logged and swallowed as in reportFailure.
     */
    public final void notifyAdLoaded(AbstractAdViewAdapter adapter, n_2 mapper) {
        Preconditions.d("#008 Must be called on the main UI thread.");
        ug.b_2.t(3);
        this.second = mapper;
        this.third = null;
        if (!(adapter instanceof AdMobAdapter)) {
            Object lock = new Object();
            new k8_2();
            synchronized (lock) {}
        }
        try {
            ((v7_2) this.first).N();
        } catch (RemoteException e) {
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    /**
     * extraData is checked before any slot is read; the message and extraData go to delegate.s
     * with the stored type and id.
     */
    public final xn.a_2 messageRequest(Message message, Map extraData) {
        Intrinsics.f(extraData, "extraData");
        ChatClient chatClient = (ChatClient) this.third;
        String channelType = (String) this.first;
        String channelId = (String) this.second;
        chatClient.getClass();
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        return chatClient.delegate.s(message, channelType, channelId, extraData);
    }
}
