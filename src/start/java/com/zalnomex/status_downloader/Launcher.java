/*
 * Runs the app headless under Robolectric from a plain main method. main runs this class's single
 * test through JUnitCore, prints the failure traces and exits with 0 or 1. The test calls launch,
 * which starts the launcher activity and advances the main looper so the splash's delayed start
 * fires. It then builds the next started activity and prints its visible texts. Runner makes
 * Robolectric install the manifest's content providers, and AppTest reuses launch and start.
 */
package com.zalnomex.status_downloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on Robolectric: the manifest's launcher activity in the application built from
 * the manifest, then the activity it asks for once its delay has passed.
 */
@RunWith(Launcher.Runner.class)
public final class Launcher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the launcher activity and gives the activity that shows after the splash. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advances four seconds of virtual time; a splash delay longer than that would leave no
        // started activity to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so the intent must be explicit;
        // setup() then takes the activity through create, start, resume and visible.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        System.out.println("Showing: " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView());
    }

    /** Robolectric as the app's host: like a device, it creates the manifest's providers before the application. */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            // The flag is set by reflection on the sandbox's test environment, and it must be set
            // before super.beforeTest, which sets up the application.
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    static void print(View view) {
        // Prints only visible, non-empty TextViews, each indented by two spaces, walking the tree
        // depth-first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
