/*
 * Collects one family sub member's details, checks them and saves them as a new child under "Sub
 * Members" in the Firebase Realtime Database. The family id, caste, native place, address and zone
 * arrive as intent extras and are copied onto every record saved from this screen. After each save
 * the screen starts a fresh copy of itself with the same extras, so several members can be entered
 * in a row under one family. The other two buttons open family screens with the same id, and the
 * toolbar menu and Back lead to other screens.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class add_member extends AppCompatActivity {

    /**
     * smids and id are bound to the same view, R.id.id, which shows the family id passed in as
     * "mid".
     */
    EditText name, id, mobile, occupa, age, smids,hfname;
    Spinner Zone, relation;
    CheckBox m, f, ahmed;
    RadioButton mstatus, bewaah;
    RadioGroup radioGroup;
    String subnative;
    /**
     * Holds the marital status label from the checked radio button; it starts empty, so the form
     * check fails until one is picked.
     */
    String mvalue = "";
    /**
     * dcity is written only when the ahmed checkbox is ticked, so on a fresh screen it stays null
     * otherwise; the sub fields hold the intent extras.
     */
    String dgen, dcity, drelation, subcast, subzone, subadd;
    private static final String File = "FamilyId.txt";
    Button add;
    Button vf;
    Button finalize;
    /**
     * One Member object per screen; a save fills every field and writes it, then the screen is
     * replaced.
     */
    Member member;
    DatabaseReference db;
    InterstitialAd mInterstitialAd;
    /**
     * Entries for the relation spinner; index 0, "Select", is the placeholder that the form check
     * rejects.
     */
    String[] relative = new String[]{
            "Select",
            "Brother",
            "Wife",
            "Mother",
            "Father",
            "Sister",
            "Son",
            "Daughter",
            "Daughter in Law",
            "Nephew",
            "Niece",
            "Grand Son",
            "Grand Daughter",
            "Sister in Law"};

    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);


        add = findViewById(R.id.add);
        finalize = findViewById(R.id.finalfamily);
        vf = findViewById(R.id.vf);
        name = findViewById(R.id.name);
        id = findViewById(R.id.id);
        mobile = findViewById(R.id.mobile);
        occupa = findViewById(R.id.occupation);
        age = findViewById(R.id.age);
        smids = findViewById(R.id.id);
        hfname=findViewById(R.id.hfname);
        //ads
        MobileAds.initialize(add_member.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Loaded here and shown from onBackPressed only if it has finished loading by then.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        ahmed = findViewById(R.id.ahm);
        relation = findViewById(R.id.relation);
        m = findViewById(R.id.male);
        radioGroup = findViewById(R.id.radio);
        f = findViewById(R.id.female);

        bewaah = findViewById(R.id.bewah);
        Zone = findViewById(R.id.zone);

        member = new Member();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, relative);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        relation.setAdapter(adapter);
        relation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes straight into relative, e.g. position 6 gives
                // "Son".
                drelation = relative[i];

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // mid is final so the click listeners below can pass it on to the next screens.
        final String mid = getIntent().getStringExtra("mid");
        subcast = getIntent().getStringExtra("mcast");
        subnative = getIntent().getStringExtra("mnative");
        subadd = getIntent().getStringExtra("madd");
        subzone = getIntent().getStringExtra("mzone");
        // Fills the id field, whose text becomes the member's id when saved.
        smids.setText(mid);

        // Every member saved from this screen is written under this node.
        db = FirebaseDatabase.getInstance().getReference().child("Sub Members");


        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Male and female are checkboxes, so both can be ticked. That case only warns and
                // leaves dgen unset.
                dgen = null;
                if (m.isChecked() && f.isChecked()) {
                    m.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please Check Only One ", Toast.LENGTH_SHORT).show();
                } else if (m.isChecked()) {
                    dgen = m.getText().toString();
                } else if (f.isChecked()) {
                    dgen = f.getText().toString();
                } else if (!m.isChecked() && !f.isChecked()) {
                    Toast.makeText(getApplicationContext(), "Please Select " +
                            "Gender", Toast.LENGTH_SHORT).show();
                    m.findFocus();
                }
                //Checkbox
                if (ahmed.isChecked()) {
                    // The checkbox label becomes the city; leaving it unticked keeps whatever
                    // dcity held before.
                    dcity = ahmed.getText().toString();

                }


                //RADIOGROUP
                int r = radioGroup.getCheckedRadioButtonId();
                // View.NO_ID means no button in the group is checked. mvalue then stays at its
                // previous value, "" on first use.
                if (r == View.NO_ID) {
                    Toast.makeText(getApplicationContext(), "Select Material Status", Toast.LENGTH_SHORT).show();
                    radioGroup.requestFocus();
                } else {
                    // Resolves the checked id back to its RadioButton so its label can be read.
                    mstatus = findViewById(r);
                    mvalue = mstatus.getText().toString();
                }


                // All whitespace is removed and the text uppercased, so " ali  khan" is stored as
                // "ALIKHAN".
                final String name1 = name.getText().toString().replaceAll("\\s+", "").toUpperCase().trim();
                String hname1 = hfname.getText().toString();
                String id1 = smids.getText().toString();
                String age1 = age.getText().toString();
                String mobile1 = mobile.getText().toString();
                String occu = occupa.getText().toString();
                // Mobile, occupation, hfname and city are not required; when a required value is
                // missing only a toast is shown and nothing is written.
                if ( id1.length() == 0 || name1.length() == 0 || mvalue.length() == 0 || dgen == null || dgen.length() == 0 || age.length() == 0 || drelation.equals("Select")) {
                    id.requestFocus();
                    Toast.makeText(getApplicationContext(), "Please Fill All Details.", Toast.LENGTH_LONG).show();
                } else {

                    // push() makes a new unique key, used both as the child key and as the
                    // record's uid, so a later save never overwrites an earlier one.
                    String key = db.push().getKey();
                    member.setName(name1);
                    member.setFhname(hname1);
                    member.setCast(subcast);
                    member.setNat(subnative);
                    member.setZone(subzone);
                    member.setGen(dgen);
                    member.setMat(mvalue);
                    member.setAge(age1);
                    member.setRelation(drelation);
                    member.setMobile(mobile1);
                    member.setOccu(occu);
                    member.setId(id1);
                    member.setCity(dcity);
                    member.setAddress(subadd);
                    member.setUid(key);

                    // Writes the whole Member under the new key; the call returns without waiting
                    // for the write to finish.
                    db.child(key).setValue(member);

                    Toast.makeText(getApplicationContext(), "Sub Member Added", Toast.LENGTH_SHORT).show();

                    // This instance is finished, so the back stack keeps no filled-in copy of
                    // this screen.
                    Intent intent = new Intent(getApplicationContext(), add_member.class);
                    // The same five extras are passed on, so the next member is saved with the
                    // same family data.
                    intent.putExtra("mid", mid);
                    intent.putExtra("mcast", subcast);
                    intent.putExtra("mnative", subnative);
                    intent.putExtra("madd", subadd);
                    intent.putExtra("mzone", subzone);
                    startActivity(intent);
                    finish();

                }

            }
        });
        finalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens my_family with the family id under the key "fid".
                Intent i = new Intent(getApplicationContext(), my_family.class);
                i.putExtra("fid", mid);

                startActivity(i);
            }
        });

        vf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewFamily receives the same family id, but under the key "uid".
                Intent i = new Intent(getApplicationContext(), ViewFamily.class);
                i.putExtra("uid",mid);
                startActivity(i);
            }
        });


    }

    //END OF ONCREATE
    @Override
    public void onBackPressed() {
        // If the interstitial has loaded it is shown, otherwise Home is opened; in both branches
        // super.onBackPressed() then runs and ends this screen.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(getApplicationContext(), Home.class));
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the logout menu, which supplies the logout and admin items handled below.
        getMenuInflater().inflate(R.menu.logout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.logout) {
            // The logout item only opens the Signup screen.
            Intent i = new Intent(getApplicationContext(), Signup.class);
            startActivity(i);

        }
        if (id == R.id.admin) {
            Intent i = new Intent(getApplicationContext(), admin.class);
            startActivity(i);
        }
        // Both items still return the superclass result after starting their screen.
        return super.onOptionsItemSelected(item);
    }
}
