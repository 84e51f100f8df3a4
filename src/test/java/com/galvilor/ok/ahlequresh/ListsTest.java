/*
 * Fills the shared database and checks three list screens: ViewFamily lists every main member and
 * filters by the id it was opened with, business_ads updates live and searches by title, committi
 * updates live, and searches that match nothing leave an empty list.
 */
package com.galvilor.ok.ahlequresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class ListsTest extends ScreenTest {
    private final DatabaseReference db = FirebaseDatabase.getInstance().getReference();

    /**
     * Writing a business_member stores its field names as keys; url is left null.
     */
    private void business(String key, String title, String desc, String phone) {
        business_member ad = new business_member();
        ad.title = title;
        ad.desc = desc;
        ad.phone = phone;
        db.child("Business").child(key).setValue(ad);
    }

    private void committee(String key, String name, String post, String mob) {
        // Written as a map, as commiti_member has no setters to fill; the keys match its getter
        // names so the screen can read them back.
        db.child("commiti_members").child(key).setValue(Map.of("name", name, "post", post, "mob", mob));
    }

    /**
     * Passing true submits the query, so the submit listener runs, not only the text-change one.
     */
    private void search(business_ads screen, String query) {
        ((SearchView) screen.findViewById(R.id.searcht)).setQuery(query, true);
    }

    @Test
    public void viewFamilyListsEveryMainMemberAndSearchesById() {
        Member ali = member("F1", "ALI", null);
        ali.setNat("Sikar");
        ali.setMobile("9000000001");
        db.child("Members/F1").setValue(ali);
        db.child("Members/F2").setValue(member("F2", "ZED", null));
        ViewFamily screen = open(ViewFamily.class, new Intent().putExtra("uid", "F2"));
        assertEquals("F2", text(screen, R.id.fetch));
        // Fields never set come back null and show as the text "null", as in ZED's row.
        assertEquals(Arrays.asList("Name:ALI Cast:null Native:Sikar Zone:null Mob:9000000001",
                "Name:ZED Cast:null Native:null Zone:null Mob:null"), rows(screen, R.id.recyclerView));

        click(screen, R.id.srch);
        assertEquals(Collections.singletonList("Name:ZED Cast:null Native:null Zone:null Mob:null"),
                rows(screen, R.id.recyclerView));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void businessAdsListLiveAndSearchByTitle() {
        business("b1", "SHOPONE", "Cloth", "9000000001");
        business_ads screen = open(business_ads.class, new Intent());
        assertEquals(Collections.singletonList("SHOPONE Cloth Contact:- 9000000001"), rows(screen, R.id.brecycle));

        // Written after the screen opened, yet the row appears without reopening it, so this list
        // keeps listening rather than reading once.
        business("b2", "SHOPTWO", "Shoes", "9000000002");
        assertEquals(Arrays.asList("SHOPONE Cloth Contact:- 9000000001", "SHOPTWO Shoes Contact:- 9000000002"),
                rows(screen, R.id.brecycle));

        // " shop two" finds SHOPTWO, so the query has its spaces dropped and is upper-cased before
        // it is compared with titles.
        search(screen, " shop two");
        assertEquals(Collections.singletonList("SHOPTWO Shoes Contact:- 9000000002"), rows(screen, R.id.brecycle));
    }

    @Test
    public void committeeListsLive() {
        committee("c1", "Ali", "President", "9000000001");
        committi screen = open(committi.class, new Intent());
        assertEquals(Collections.singletonList("Ali President 9000000001"), rows(screen, R.id.comem));

        committee("c2", "Omar", "Secretary", "9000000002");
        assertEquals(Arrays.asList("Ali President 9000000001", "Omar Secretary 9000000002"),
                rows(screen, R.id.comem));
    }

    @Test
    public void searchesThatMatchNothingShowAnEmptyList() {
        db.child("Members/F1").setValue(member("F1", "ALI", null));
        ViewFamily family = open(ViewFamily.class, new Intent().putExtra("uid", "F9"));
        click(family, R.id.srch);
        assertEquals(Collections.emptyList(), rows(family, R.id.recyclerView));

        business("b1", "SHOPONE", "Cloth", "9000000001");
        business_ads ads = open(business_ads.class, new Intent());
        search(ads, "shop one");
        // "shop" becomes SHOP, a prefix of SHOPONE, yet nothing shows: the title must equal the
        // whole query, and the earlier search's rows do not stay.
        search(ads, "shop");
        assertEquals(Collections.emptyList(), rows(ads, R.id.brecycle));
    }
}
