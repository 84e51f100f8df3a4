/*
 * Drives Home through ScreenTest's helpers: saving a typed id to FamilyId.txt in private storage
 * and loading it in a later Home, passing the id on under "uid" or "mid", the help, admin and
 * logout paths, Back, and what an empty id or a missing file does.
 */
package com.galvilor.ok.ahlequresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class HomeTest extends ScreenTest {
    /**
     * Built when JUnit creates the test instance, one per test, which is before ScreenTest.host()
     * runs.
     */
    private final Home home = open(Home.class, new Intent());

    @Test
    public void saveWritesTheIdToThePrivateFile() throws Exception {
        type(home, R.id.familyid, "F12");
        click(home, R.id.saveid);

        File file = new File(home.getFilesDir(), "FamilyId.txt");
        assertEquals("F12", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The path is appended straight after "Phone" with no space.
        assertEquals("Id Save in Phone" + file.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadReadsTheSavedIdIntoFieldAndLabel() {
        type(home, R.id.familyid, "F12");
        click(home, R.id.saveid);
        // A second Home uses the same application files directory, so it reads the file the first
        // one saved.
        Home later = open(Home.class, new Intent());
        click(later, R.id.loadid);

        assertEquals("F12", text(later, R.id.familyid));
        assertEquals("F12", text(later, R.id.fid));
    }

    @Test
    public void theIdGoesOnToEachScreenUnderItsKey() {
        type(home, R.id.familyid, "F12");
        click(home, R.id.viewman);
        assertEquals("F12", next(home, ViewFamily.class).getIntent().getStringExtra("uid"));
        click(home, R.id.addfam);
        assertEquals("F12", next(home, MainActivity.class).getIntent().getStringExtra("uid"));
        click(home, R.id.addsub);
        assertEquals("F12", next(home, add_member.class).getIntent().getStringExtra("mid"));

        click(home, R.id.help);
        assertTrue(texts(next(home, admin.class).findViewById(android.R.id.content)).get(0).contains("family ID"));
        shadowOf(home).clickMenuItem(R.id.admin);
        next(home, admin.class);
        shadowOf(home).clickMenuItem(R.id.logout);
        // Logout on Home only shows this toast and starts nothing, unlike the member forms, where
        // it opens Signup.
        assertEquals("Just For Testing", ShadowToast.getTextOfLatestToast());

        home.onBackPressed();
        next(home, OK.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void emptyIdOrNoSavedFileGoesNowhere() {
        EditText id = home.findViewById(R.id.familyid);
        for (int button : new int[] {R.id.viewman, R.id.addfam, R.id.addsub}) {
            // Clearing the error first makes each pass check that this button set its own error,
            // not one left by the previous button.
            id.setError(null);
            click(home, button);
            assertNull(shadowOf(home).getNextStartedActivity());
            assertTrue(id.getError().toString().endsWith("Family ID"));
        }

        // No file was saved in this test, so load keeps the typed text and only the label changes,
        // to R.string.no_id.
        type(home, R.id.familyid, "typed");
        click(home, R.id.loadid);
        assertEquals("typed", text(home, R.id.familyid));
        assertEquals(home.getString(R.string.no_id), text(home, R.id.fid));
    }
}
