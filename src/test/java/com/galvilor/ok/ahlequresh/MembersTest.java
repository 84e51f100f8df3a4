/*
 * Covers both member forms end to end. MainActivity, reached from Home, stores the main member at
 * Members/<family id> and opens add_member with the family's shared details as extras; add_member
 * pushes each sub member under Sub Members, reopens itself for the next and links on to my_family
 * and ViewFamily. Also checks the logout, admin and up menu items, and that incomplete forms store
 * nothing.
 */
package com.galvilor.ok.ahlequresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.core.app.NavUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MembersTest extends ScreenTest {
    /** add_member as MainActivity opens it for family F1. */
    private static Intent subMemberForm() {
        // Tests compare Bundle.toString() of the intents the forms send with this one, so these
        // five extras must be exactly what MainActivity and add_member send; a key added on either
        // side breaks those checks.
        return new Intent().putExtra("mid", "F1").putExtra("mcast", "Khatri").putExtra("mnative", "Sikar")
                .putExtra("madd", "Relief Road").putExtra("mzone", "Jamalpur");
    }

    /**
     * Positions are zero-based; 0 is used below as the unchosen entry that fails validation.
     */
    private static void choose(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
    }

    private static void check(Activity screen, int... boxes) {
        for (int box : boxes) {
            ((CompoundButton) screen.findViewById(box)).setChecked(true);
        }
    }

    private static MainActivity mainMemberForm() {
        Home home = open(Home.class, new Intent());
        type(home, R.id.familyid, "F1");
        click(home, R.id.addfam);
        MainActivity form = next(home, MainActivity.class);
        // Stored as ALIKHAN: the form removes every space, inner ones too, and upper-cases the
        // name.
        type(form, R.id.name, " Ali  Khan ");
        type(form, R.id.faname, "Yusuf");
        type(form, R.id.age, "40");
        type(form, R.id.address, "Relief Road");
        type(form, R.id.mobile, "9000000001");
        type(form, R.id.occupation, "Trader");
        // Positions 4, 3 and 3 give Khatri, Sikar and Jamalpur, as the stored values below show;
        // ahd gives the city Ahmedabad.
        choose(form, R.id.cast, 4);
        choose(form, R.id.nativ, 3);
        choose(form, R.id.zone, 3);
        check(form, R.id.married, R.id.male, R.id.ahd);
        return form;
    }

    @Test
    public void mainMemberIsStoredUnderTheFamilyId() {
        MainActivity form = mainMemberForm();
        click(form, R.id.add);

        Member stored = stored("Members/F1").getValue(Member.class);
        assertEquals(Arrays.asList("ALIKHAN", "Yusuf", "Khatri", "Sikar", "Jamalpur", "Male", "Married", "40",
                        "Relief Road", "9000000001", "Trader", "F1", "Ahmedabad"),
                Arrays.asList(stored.getName(), stored.getFhname(), stored.getCast(), stored.getNat(),
                        stored.getZone(), stored.getGen(), stored.getMat(), stored.getAge(), stored.getAddress(),
                        stored.getMobile(), stored.getOccu(), stored.getId(), stored.getCity()));
        Intent sub = next(form, add_member.class).getIntent();
        assertEquals(subMemberForm().getExtras().toString(), sub.getExtras().toString());

        // Back empties the name field as well as finishing the form.
        form.onBackPressed();
        assertEquals("", text(form, R.id.name));
        assertTrue(form.isFinishing());
    }

    @Test
    public void subMemberIsStoredUnderItsPushKey() {
        add_member form = open(add_member.class, subMemberForm());
        assertEquals("F1", text(form, R.id.id));
        type(form, R.id.name, "Sara");
        type(form, R.id.hfname, "Ali");
        type(form, R.id.age, "12");
        choose(form, R.id.relation, 7);
        check(form, R.id.um, R.id.female);
        click(form, R.id.add);

        // The whole Sub Members node is read: it must hold exactly one child, whose key is the
        // push key the form also stores as uid.
        Iterator<DataSnapshot> subs = stored("Sub Members").getChildren().iterator();
        DataSnapshot sub = subs.next();
        assertFalse(subs.hasNext());
        Member stored = sub.getValue(Member.class);
        // Relation position 7 gives Daughter; cast, native, zone and address come from the extras,
        // and no city is set.
        assertEquals(Arrays.asList(sub.getKey(), "SARA", "Ali", "Daughter", "Unmarried", "Female", "12", "F1",
                        "Khatri", "Sikar", "Jamalpur", "Relief Road", null),
                Arrays.asList(stored.getUid(), stored.getName(), stored.getFhname(), stored.getRelation(),
                        stored.getMat(), stored.getGen(), stored.getAge(), stored.getId(), stored.getCast(),
                        stored.getNat(), stored.getZone(), stored.getAddress(), stored.getCity()));
        assertEquals("Sub Member Added", ShadowToast.getTextOfLatestToast());
        Intent again = next(form, add_member.class).getIntent();
        assertEquals(subMemberForm().getExtras().toString(), again.getExtras().toString());
    }

    @Test
    public void subMemberFormFinalizesViewsAndGoesBackHome() {
        add_member form = open(add_member.class, subMemberForm());
        // The two buttons pass the id under different keys: "fid" for my_family and "uid" for
        // ViewFamily.
        click(form, R.id.finalfamily);
        assertEquals("F1", next(form, my_family.class).getIntent().getStringExtra("fid"));
        click(form, R.id.vf);
        assertEquals("F1", next(form, ViewFamily.class).getIntent().getStringExtra("uid"));

        // Back from the sub form goes to Home, not back to MainActivity, and finishes it.
        form.onBackPressed();
        next(form, Home.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void myFamilyListsTheMainMemberThenItsSubMembersOnly() {
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        db.child("Members/F2").setValue(member("F2", "ZED", null));
        db.child("Members/F1").setValue(member("F1", "ALI", null));
        // The F1 sub members tie on id, and the test expects SARA before OMAR, the order they were
        // pushed in; ZOYA of F2, pushed between them, must be left out.
        db.child("Sub Members").push().setValue(member("F1", "SARA", "Daughter"));
        db.child("Sub Members").push().setValue(member("F2", "ZOYA", "Wife"));
        db.child("Sub Members").push().setValue(member("F1", "OMAR", "Son"));
        add_member form = open(add_member.class, subMemberForm());
        click(form, R.id.finalfamily);
        my_family family = next(form, my_family.class);

        List<String> names = new ArrayList<>();
        for (String row : rows(family, R.id.recyclerView)) {
            names.add(row.split(" ")[0]);
        }
        assertEquals(Arrays.asList("Name:ALI", "Name:SARA", "Name:OMAR"), names);
    }

    @Test
    public void logoutOpensSignupWhoseButtonStartsAgain() {
        // On both forms logout opens Signup, whose start button opens OK, and admin opens the help
        // screen.
        for (Activity form : new Activity[] {mainMemberForm(), open(add_member.class, subMemberForm())}) {
            shadowOf(form).clickMenuItem(R.id.logout);
            Signup signup = next(form, Signup.class);
            click(signup, R.id.start);
            next(signup, OK.class);
            shadowOf(form).clickMenuItem(R.id.admin);
            next(form, admin.class);
        }
    }

    @Test
    public void upArrowLeadsToHome() {
        for (Activity form : new Activity[] {mainMemberForm(), open(add_member.class, subMemberForm())}) {
            // Robolectric does not carry out navigateUpTo: the item is handled, toward the manifest's parent.
            assertTrue(shadowOf(form).clickMenuItem(android.R.id.home));
            // NavUtils reads the parent from the manifest, so this checks that the declared parent
            // is Home.
            assertEquals(Home.class.getName(), NavUtils.getParentActivityIntent(form).getComponent().getClassName());
        }
    }

    @Test
    public void incompleteFormsStoreNothing() {
        MainActivity main = mainMemberForm();
        ((RadioGroup) main.findViewById(R.id.radio)).clearCheck();
        click(main, R.id.add);
        assertEquals("Please Check & Fill All Details", ShadowToast.getTextOfLatestToast());
        check(main, R.id.married);
        type(main, R.id.occupation, "");
        click(main, R.id.add);
        assertEquals("Please Check & Fill All Details", ShadowToast.getTextOfLatestToast());
        choose(main, R.id.zone, 0);
        type(main, R.id.occupation, "Trader");
        click(main, R.id.add);
        assertEquals("Please Check & Fill All Details", ShadowToast.getTextOfLatestToast());
        // Members must not exist at all, so none of the three clicks wrote even part of a record.
        assertFalse(stored("Members").exists());
        assertNull(shadowOf(main).getNextStartedActivity());

        add_member sub = open(add_member.class, subMemberForm());
        type(sub, R.id.name, "Sara");
        type(sub, R.id.age, "12");
        check(sub, R.id.um, R.id.female);
        // hfname is left empty and no relation is chosen, and the sub form's toast differs from
        // the main form's.
        click(sub, R.id.add);
        assertEquals("Please Fill All Details.", ShadowToast.getTextOfLatestToast());
        assertFalse(stored("Sub Members").exists());
        assertNull(shadowOf(sub).getNextStartedActivity());
    }
}
