/*
 * Base for every screen test: host() resets shared state before each test, and the static helpers
 * open screens, follow the intent a screen started, click, type, and read back texts, list rows
 * and stored data. click and rows idle the main looper, so work posted there has run before the
 * test looks.
 */
package com.galvilor.ok.ahlequresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The host's part of running the app under Robolectric, and the steps the tests take on its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void host() {
        // Robolectric does not create the manifest's providers, and Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // One database serves the whole run: each test starts on an empty one.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    /**
     * setup() takes the screen through create, start and resume to visible, so onCreate's views
     * and listeners exist on return.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that from started last, opened with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This takes the intent off the shadow's queue, so one start can be followed only once; if
        // nothing was started it is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts that a view and the views in it show. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty text views are skipped, and hidden children with everything under them are left
        // out, so only shown text counts.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                texts.addAll(texts(child));
            }
        }
        return texts;
    }

    /** The rows that a list shows, each as its texts joined by spaces. */
    static List<String> rows(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(id);
        // RecyclerView creates rows only during layout, so the list is measured and laid out at a
        // fixed 1080 by 5000 pixels; rows that would fall beyond that height are not created and
        // not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** What the database holds at path now. */
    static DataSnapshot stored(String path) {
        // A one-element array lets the anonymous listener hand its snapshot out.
        final DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        // Returned straight away: this relies on the listener having run inside
        // addListenerForSingleValueEvent; otherwise read[0] is still null.
        return read[0];
    }

    /**
     * Sets only id, name and relation; every other field stays null.
     */
    static Member member(String id, String name, String relation) {
        Member member = new Member();
        member.setId(id);
        member.setName(name);
        member.setRelation(relation);
        return member;
    }
}
