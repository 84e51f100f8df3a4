/*
 * Collects one main member's details from a form, checks them when Add is tapped, and writes them
 * as a Member under Members/<uid> in Firebase Realtime Database. It then opens add_member,
 * carrying that uid plus caste, native place, address and zone. The uid comes from the launching
 * intent's "uid" extra. Spinner listeners copy each chosen string into dcast, dnative and dzone,
 * and the click handler reads those fields together with the radio buttons and checkboxes. Banner
 * and interstitial ads load in onCreate, the interstitial is shown on back press, and the menu
 * opens Signup or admin.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class MainActivity extends AppCompatActivity {
    Button add, view;
    DatabaseReference db;
    EditText name, fname, age, address, mobile, occupation, idm;

    RadioButton mar, divo, umar, bewah;
    RadioGroup radioGroup;
    //Spinner Member
    Spinner cast, nativ, Zone;
    /**
     * These carry the spinner, gender and city choices from the listeners to the Add click; dgen
     * is recomputed on every click, while the others keep their last value.
     */
    private String dcast, dgen, dnative, dzone, dcity;
    /**
     * Set by the Add click from the first checked marital radio button and never cleared, so a
     * later click with none checked keeps the earlier value.
     */
    String mstatus;
    CheckBox ahmd, m, f;
    /**
     * One Member instance is reused for every Add click, and each successful click overwrites all
     * of its fields before saving.
     */
    Member member;

    // add admob api
    AdView mAdView;
    private InterstitialAd mInterstitialAd;

    //Spinner Value Member
    String[] caste = {"Bhati", "Badgujar", "Fulka", "Khokar", "Khatri", "Saiyed", "Tanwar", "Solanki", "Behlim", "Chouhan", "Langha", "Agwan", "Nagori", "Zindran", "Other"};
    /**
     * Position 0 of gaam and zone is "Select", which the Add check treats as no choice; caste has
     * no such entry, so its first item counts as a real choice.
     */
    String[] gaam = {"Select", "JhunJhunu", "Nawalgarh", "Sikar", "Al sisar", "Nosal", "Chudi", "LaxmanGarh", "RamGadh", "Dun Dalod", "Jaipur", "MukandGarh", "Mandawa", "Sujan Garh", "Mumbai", "Other", "Dabdi", "Dhandhuri", "Bisau", "Malsisar", "Mandela", "Ghanghu", "Churu", "RajGarh", "Ladnu", "Beshwa", "Fatehpur", "Bagdoda", "Bhichri"};
    String[] zone = {"Select", "Behrampura", "Danilimda", "Jamalpur", "Shah E Alam", "Dariyapur", "Sarkhej", "Juhapura", "Kalupur", "Gomtipur", "Relief Road", "Dhalgar wad", "Khamasa", "Maninagar", "Indranagar", "Vatva", "Other"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // add admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner request is sent at once, without waiting for the empty initialization
        // callback above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        add = findViewById(R.id.add);
        name = findViewById(R.id.name);
        fname = findViewById(R.id.faname);
        age = findViewById(R.id.age);
        address = findViewById(R.id.address);
        view = findViewById(R.id.view);
        mobile = findViewById(R.id.mobile);
        idm = findViewById(R.id.mid);

        mar = findViewById(R.id.married);
        bewah = findViewById(R.id.bewah);
        umar = findViewById(R.id.um);
        divo = findViewById(R.id.devo);
        occupation = findViewById(R.id.occupation);

        //Spinner Xml Value Assign
        radioGroup = findViewById(R.id.radio);
        cast = findViewById(R.id.cast);
        nativ = findViewById(R.id.nativ);
        Zone = findViewById(R.id.zone);
        ahmd = findViewById(R.id.ahd);
        m = findViewById(R.id.male);
        f = findViewById(R.id.female);


        // Toolbar Code
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        member = new Member();

        // Admob Instisial Code
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //View Family
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getApplicationContext(), ViewFamily.class);
                startActivity(in);
            }
        });

        //Spinner Cast
        cast.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner's adapter is built from caste, so position i indexes that same
                // array; the zone and gaam listeners below rely on the same pairing.
                dcast = caste[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // cast spinner end

        //Spinner Zone
        Zone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dzone = zone[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Only shows a toast; dzone keeps whatever value it last held.
                Toast.makeText(getApplicationContext(), "Select AnY One Zone", Toast.LENGTH_SHORT).show();
                getCurrentFocus();
            }
        });
        //Spinner Zone end

        //Spinner Native
        nativ.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dnative = gaam[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //Spinner Native End

        Intent it = getIntent();
        // id is read once here and is later used as the database key in the Add handler, even
        // though that handler reads the extra again into uid.
        String id = it.getStringExtra("uid");
        idm.setText(id);

        // Every write from this screen goes under the top-level Members node.
        db = FirebaseDatabase.getInstance().getReference("Members");

        //Add Button and Database Cods Start
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the uid extra again and puts it back into the id field, so any edit the
                // user made there is replaced before the check runs.
                Intent it = getIntent();
                String uid = it.getStringExtra("uid");
                idm.setText(uid);

                // Only the first checked button counts, in the order married, unmarried, divorced,
                // bewah.
                if (mar.isChecked()) {
                    mstatus = mar.getText().toString();
                } else if (umar.isChecked()) {
                    mstatus = umar.getText().toString();
                } else if (divo.isChecked()) {
                    mstatus = divo.getText().toString();
                } else if (bewah.isChecked()) {
                    // Stores a fixed string rather than the button's label, unlike the other three
                    // statuses.
                    mstatus = "Bewaah";
                } else {
                    Toast.makeText(getApplicationContext(), "Check Any One Status", Toast.LENGTH_SHORT).show();
                    m.findFocus();
                }

                // Reset on each click, dgen stays null when both or neither gender box is checked,
                // so the check below fails. For example, both checked shows the "Only One" toast
                // and then "Fill All Details".
                dgen = null;
                if (m.isChecked() && f.isChecked() == true) {
                    Toast.makeText(getApplicationContext(), "Please Check Only One ", Toast.LENGTH_SHORT).show();
                } else if (m.isChecked()) {
                    dgen = m.getText().toString();
                } else if (f.isChecked()) {
                    dgen = f.getText().toString();
                } else if (m.isChecked() == false && f.isChecked() == false) {
                    Toast.makeText(getApplicationContext(), "Please Select Gender", Toast.LENGTH_SHORT).show();
                    m.findFocus();
                }

                // dcity is set only when the box is checked; unchecking it later leaves the
                // earlier value, and it starts as null.
                if (ahmd.isChecked()) {
                    dcity = ahmd.getText().toString();
                }

                // Every text field must be non-empty, zone and native must differ from "Select",
                // and a status and a gender must exist; caste and city are not checked. dzone and
                // dnative are dereferenced here, so the spinner listeners must have set them
                // first.
                if (idm.length() != 0 && fname.length() != 0 && name.length() != 0
                        && !dzone.equals("Select") && !dnative.equals("Select")
                        && mstatus != null && dgen != null && !dgen.equals("")
                        && age.length() != 0 && mobile.length() != 0
                        && address.length() != 0 && occupation.length() != 0) {

                    String uname = name.getText().toString();
                    // Removes all whitespace and upper-cases the name, for example "Mohd  Ali "
                    // becomes "MOHDALI"; the father's name is stored as typed.
                    String unamespace = uname.replaceAll("\\s+", "").toUpperCase().trim();
                    String ufname = fname.getText().toString();

                    String uage = age.getText().toString();
                    String uadd = address.getText().toString();
                    String umobile = mobile.getText().toString();
                    String uocc = occupation.getText().toString();
                    String mid = idm.getText().toString();

                    db.push().getKey();

                    member.setName(unamespace);
                    member.setFhname(ufname);
                    member.setCast(dcast);
                    member.setNat(dnative);
                    member.setZone(dzone);

                    member.setGen(dgen);
                    member.setMat(mstatus);
                    member.setAge(uage);
                    member.setAddress(uadd);
                    member.setMobile(umobile);

                    member.setOccu(uocc);
                    member.setId(mid);
                    member.setCity(dcity);

                    // Stored under the uid read in onCreate; setValue replaces the whole node, so
                    // adding again with the same uid overwrites the earlier member.
                    db.child(id).setValue(member);

                    Toast.makeText(getApplicationContext(), "Maiin Member Added", Toast.LENGTH_SHORT).show();
                    // add_member receives the values it shares with the main member: the uid as
                    // "mid", plus caste, native place, address and zone.
                    Intent intent = new Intent(getApplicationContext(), add_member.class);
                    intent.putExtra("mid", uid);
                    intent.putExtra("mcast", dcast);
                    intent.putExtra("mnative", dnative);
                    intent.putExtra("madd", uadd);
                    intent.putExtra("mzone", dzone);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check & Fill All Details", Toast.LENGTH_SHORT).show();
                    name.requestFocus();
                }
            }
        });


        //End Add Button Cods


        //Cast Spinner Print
        ArrayAdapter<String> ca = new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_spinner_item, caste);
        // The adapters are attached after the listeners, so each spinner's initial selection of
        // position 0 reaches its listener, and dnative and dzone hold "Select" before any click.
        ca.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cast.setAdapter(ca);

        //Native Spinner Print
        ArrayAdapter<String> ga = new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_spinner_item, gaam);
        ga.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        nativ.setAdapter(ga);

        //Zone Spinner Print
        ArrayAdapter<String> za = new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_spinner_item, zone);
        za.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        Zone.setAdapter(za);

    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if it has finished loading; either way the screen still
        // closes below.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // Only these four fields are cleared; mobile, father's name, the checkboxes and the
        // spinner choices are left as they are.
        name.setText("");
        age.setText("");
        address.setText("");
        occupation.setText("");
        super.onBackPressed();
    }

    //Option Menu Logout
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.logout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The two checks are separate ifs, and both fall through to super, whose result is
        // returned.
        if (id == R.id.logout) {
            Intent intent = new Intent(getApplicationContext(), Signup.class);
            startActivity(intent);
        }
        if (id == R.id.admin) {
            Intent in = new Intent(getApplicationContext(), admin.class);
            startActivity(in);
        }
        return super.onOptionsItemSelected(item);
    }

}
