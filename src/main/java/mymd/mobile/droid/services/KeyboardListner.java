/*
 * Java peer for a managed listener. The static block registers the native method table with the
 * Mono runtime, and the constructors activate the matching managed object. Each global layout
 * callback from a ViewTreeObserver then goes to managed code through a native method. The
 * reference list holds Java objects on behalf of the runtime's garbage collector.
 */
package mymd.mobile.droid.services;

import android.view.ViewTreeObserver;

import mono.android.IGCUserPeer;

public class KeyboardListner
        implements
        IGCUserPeer,
        ViewTreeObserver.OnGlobalLayoutListener {
    public static final String __md_methods;

    static {
        __md_methods =
                "n_onGlobalLayout:()V:GetOnGlobalLayoutHandler:Android.Views.ViewTreeObserver/IOnGlobalLayoutListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
                        "";
        mono.android.Runtime.register ("Weyou.Mobile.App.KeyboardNotificationProvider+KeyboardListner, Weyou.Mobile.App", KeyboardListner.class, __md_methods);
    }

    public KeyboardListner() {
        super();
        // Only the exact class activates here, so a subclass's own constructor can choose its
        // managed counterpart.
        if (getClass() == KeyboardListner.class)
            mono.android.TypeManager.Activate("Weyou.Mobile.App.KeyboardNotificationProvider+KeyboardListner, Weyou.Mobile.App", "",
                    this, new java.lang.Object[]{});
    }

    public KeyboardListner(android.app.Activity activity) {
        super();
        // The signature string names the Activity parameter, so the managed constructor taking one
        // activity argument is chosen.
        if (getClass() == KeyboardListner.class)
            mono.android.TypeManager.Activate("Weyou.Mobile.App.KeyboardNotificationProvider+KeyboardListner, Weyou.Mobile.App", "Android.App.Activity, Mono.Android",
                    this, new java.lang.Object[]{
                            activity});
    }

    @Override
    public void onGlobalLayout() {
        n_onGlobalLayout();
    }

    private native void n_onGlobalLayout();

    private java.util.ArrayList refList;

    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // The list is created lazily on the first reference, and clearing keeps it allocated.
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
