/*
 * Application subclass that sets up process-wide state before any activity runs. attachBaseContext
 * stops the finalizer watchdog daemon by reflection. onCreate then fills the static context and
 * activity list and initializes xUtils, logging, the QQ and WeChat handles, Bugly crash reporting,
 * the X5 web core and JPush. Static fields hold the shared state, and the nested Companion exposes
 * it through getters and setters. Code that reads them before onCreate sees null, or an exception
 * for the two SDK handles.
 */
package com.ralvavia.ddfafa.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralvavia.app.utils.LogUtils;
import com.ralvavia.app.utils.ToastUtils;
import com.ralvavia.app.utils.UserUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tauth.Tencent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.BuildConfig;
import org.xutils.x;

public final class MyApplication extends MultiDexApplication {

	/**
	 * Stops the FinalizerWatchdogDaemon through reflection.
	 */
	private void stopFinalizerWatchdog() {
		// Loads the daemon class by name and takes the stop method declared on its superclass. It
		// then invokes that method on the class's static INSTANCE. Any failure, such as the class
		// or field not being found, is caught and only printed, so startup continues.
		try {
			Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
			Intrinsics.checkExpressionValueIsNotNull(clazz, "clazz");
			Method method = clazz.getSuperclass().getDeclaredMethod("stop");
			Intrinsics.checkExpressionValueIsNotNull(method, "method");
			method.setAccessible(true);
			Field field = clazz.getDeclaredField("INSTANCE");
			Intrinsics.checkExpressionValueIsNotNull(field, "field");
			field.setAccessible(true);
			method.invoke(field.get(null));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Single Companion instance; every method on it reads or writes one of the static fields
	 * below.
	 */
	public static final Companion Companion = new Companion(null);
	static List<Activity> mActivityLists;
	static Context appContext;
	static MyApplication myApplication;
	public static IWXAPI mWXApi;
	public static Tencent mTencent;
	/**
	 * These push-related values have no default beyond the Java zero/null and are written only
	 * through the Companion setters.
	 */
	static int mGuideArtInfo;
	static String jgPushUrl;
	static String jgPushType;
	static int isNeedEnterPushWeb;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs after super.attachBaseContext, so the daemon is already stopped by the time
		// onCreate begins.
		stopFinalizerWatchdog();
	}

	@SuppressLint("LongLogTag")
	@Override
	public void onCreate() {
		super.onCreate();
		// The list is created before the lifecycle callbacks are registered, so their null guard
		// only trips if the Companion setter later replaces it with null.
		mActivityLists = new ArrayList();
		appContext = this;
		myApplication = this;
		x.Ext.init(this);
		x.Ext.setDebug(false);

		LogUtils.init(BuildConfig.DEBUG);

		registerWX();

		// Keeps mActivityLists in step with live activities. Each created activity is appended and
		// removed again when destroyed; the other callbacks do nothing.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@SuppressLint("LogNotTimber")
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				if (!(mActivityLists == null || activity == null)) {
					mActivityLists.add(activity);
					Log.i("TAG", "onActivityCreated++>add" + mActivityLists.size());
				}
			}

			@SuppressLint("LogNotTimber")
			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {

			}

			@Override
			public void onActivityPaused(Activity activity) {

			}

			@SuppressLint("LogNotTimber")
			@Override
			public void onActivityStopped(Activity activity) {

			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@SuppressLint("LogNotTimber")
			@Override
			public void onActivityDestroyed(Activity activity) {
				// Skips a null or empty list and a null activity. The contains check means only
				// actual removals are logged, and an unknown activity leaves the list untouched.
				if (!(mActivityLists == null || mActivityLists.size() <= 0 || activity == null)) {
					if (mActivityLists.contains(activity)) {
						mActivityLists.remove(activity);
						Log.i("TAG", "onActivityCreated++>remove::" + mActivityLists.size());

					}
				}
			}
		});

		Log.i("MyApplication", "初始化完成....");

		//bugly
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);


		// Starts the X5 core. Both callbacks only log, and the view callback includes the loaded
		// flag in its message.
		initX5();


		initJPush();
	}

	private void initX5() {
		QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

			@Override
			public void onCoreInitFinished() {
				Log.i("MyApplication", "onCoreInitFinished::x5浏览器core加载完成");
			}

			@Override
			public void onViewInitFinished(boolean loaded) {
				Log.i("MyApplication", "onViewInitFinished::x5浏览器View加载完成::" + loaded);
			}

		});

	}

	private void initJPush() {

		JPushInterface.init(this);
		JPushInterface.setDebugMode(true);

		// The Handler is created on the main thread during onCreate, so the alias and tag setup
		// runs there 200 ms later, after JPushInterface.init above.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				String mUserCode = UserUtils.getUserCode();
				// An empty user code is replaced by a fixed default alias, so a user without a
				// code is still registered under one alias.
				if ("".equals(mUserCode)) {
					mUserCode = "0000";
				}
				Log.i("jiguang", "initJPush: [mUserCode = " + mUserCode + "]");
				JPushInterface.setAlias(MyApplication.this, 1, mUserCode);

				String jPushDeviceId = ToastUtils.getDeviceId(MyApplication.this);
				String jPushDeviceModel = ToastUtils.getDeviceModel();
				// Holds the device ID and the device model; because it is a HashSet, both collapse
				// into a single tag if the two strings are equal.
				Set<String> jPushTags = new HashSet<>();
				jPushTags.add(jPushDeviceId);
				jPushTags.add(jPushDeviceModel);
				JPushInterface.setTags(MyApplication.this, 1, jPushTags);


				String jPushUdid = JPushInterface.getUdid(MyApplication.this);
				Log.i("jiguang", "测试 [jPushUdid = " + jPushUdid + "] , [jPushTags = " + JPushInterface.getStringTags(jPushTags) + "]");

			}
		}, 200);


	}

	/**
	 * 注册微信
	 */
	public void registerWX() {
		Log.i("MyApplication", "注册微信...");
		// Assigning both handles to the static fields here is what lets the Companion getters for
		// mTencent and mWXApi return without throwing. registerApp runs only when createWXAPI
		// returns a non-null handle.
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		if (mWXApi != null) {
			mWXApi.registerApp("YOUR_WX_APP_ID");
		}
	}

	public static final class Companion {
		public final List<Activity> getMActivityLists() {
			return MyApplication.mActivityLists;
		}

		public final void setMActivityLists(List<Activity> list) {
			MyApplication.mActivityLists = list;
		}

		public final Context getAppContext() {
			return MyApplication.appContext;
		}

		public final void setAppContext(Context context) {
			MyApplication.appContext = context;
		}

		public final MyApplication getMyApplication() {
			return MyApplication.myApplication;
		}

		public final void setMyApplication(MyApplication application) {
			MyApplication.myApplication = application;
		}

		public final IWXAPI getMWXApi() {
			IWXAPI iWXAPI = MyApplication.mWXApi;
			// Throws Kotlin's uninitialized-property exception instead of returning null when
			// registerWX has not run yet.
			if (iWXAPI == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mWXApi");
			}
			return iWXAPI;
		}

		public final void setMWXApi(IWXAPI iwxapi) {
			// Rejects null before assignment, so the getter's non-null guarantee holds after any
			// set.
			Intrinsics.checkParameterIsNotNull(iwxapi, "<set-?>");
			MyApplication.mWXApi = iwxapi;
		}

		public final Tencent getMTencent() {
			Tencent tencent = MyApplication.mTencent;
			// Same guard as getMWXApi: throws instead of returning null before registerWX assigns
			// the field.
			if (tencent == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mTencent");
			}
			return tencent;
		}

		public final void setMTencent(Tencent tencent) {
			Intrinsics.checkParameterIsNotNull(tencent, "<set-?>");
			MyApplication.mTencent = tencent;
		}

		public final int getMGuideArtInfo() {
			return MyApplication.mGuideArtInfo;
		}

		public final void setMGuideArtInfo(int guideArtInfo) {
			MyApplication.mGuideArtInfo = guideArtInfo;
		}

		public final String getJgPushUrl() {
			return MyApplication.jgPushUrl;
		}

		public final void setJgPushUrl(String pushUrl) {
			MyApplication.jgPushUrl = pushUrl;
		}

		public final String getJgPushType() {
			return MyApplication.jgPushType;
		}

		public final void setJgPushType(String pushType) {
			MyApplication.jgPushType = pushType;
		}

		public final int isNeedEnterPushWeb() {
			return MyApplication.isNeedEnterPushWeb;
		}

		public final void setNeedEnterPushWeb(int needEnterPushWeb) {
			MyApplication.isNeedEnterPushWeb = needEnterPushWeb;
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
