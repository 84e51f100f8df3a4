/*
 * Drives a home screen built around one family ID typed into a text field. The view, add-member
 * and add-family buttons each refuse an empty field, copy its text into uid and hand it to the
 * next screen as an intent extra. Save and load round-trip the same text through a private file in
 * internal storage, and load fills both the input field and the label. A banner ad is requested
 * once during creation, and an options menu can open the admin screen.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Home extends AppCompatActivity
{
    Button addf,viewman,help,save,load,adsub;
    EditText famid;

    AdView mAdView;
    /**
     * Holds the latest family ID read from the field; each handler re-reads the field before using
     * it, so an earlier value is never passed on.
     */
    String uid;
    private InterstitialAd mInterstitialAd;
    TextView tv;
    private long backpresstime;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The completion listener is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        help=findViewById(R.id.help);
         famid=findViewById(R.id.familyid);

       viewman=findViewById(R.id.viewman);
       save=findViewById(R.id.saveid);
       load=findViewById(R.id.loadid);
       addf=findViewById(R.id.addfam);
       adsub=findViewById(R.id.addsub);


         viewman.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // length() counts characters, so input made only of spaces passes this check.
                if (famid.length() == 0)
                {
                    famid.requestFocus();
                    famid.setError("Please Create Family ID");
                }
                else {
                uid = famid.getText().toString();
                Intent intent_login = new Intent(getApplicationContext(), ViewFamily.class);
                intent_login.putExtra("uid", uid);
                startActivity(intent_login);
            }
        }});
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_login = new Intent( getApplicationContext() , admin.class);
                startActivity(intent_login);

            }
        });
        tv=findViewById(R.id.fid);
        // Read during creation, so it holds whatever the field shows at startup; every click
        // handler overwrites it.
        uid=famid.getText().toString();
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uid=famid.getText().toString();
                FileOutputStream fos=null;
                try {
                    // MODE_PRIVATE truncates any existing file, so after each save the file holds
                    // only the latest ID.
                    fos=openFileOutput(File,MODE_PRIVATE);
                    // getBytes() uses the platform default charset, and the InputStreamReader in
                    // the load handler decodes with the same default.
                    fos.write(uid.getBytes());
                    Toast.makeText(getApplicationContext(), "Id Save in Phone"+getFilesDir()+"/"+File, Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // fos stays null when openFileOutput throws, so the check skips close() in
                    // that case.
                    if (fos!=null)
                    {
                        try {
                            fos.close();
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileInputStream fis=null;
                try {
                    // Before any save, openFileInput throws FileNotFoundException; it is caught
                    // below and the field and label keep their current text.
                    fis=openFileInput(File);
                    BufferedReader buffered_reader = new BufferedReader(new InputStreamReader(fis));
                    StringBuilder stringbuilder = new StringBuilder();
                    String text;
                    // readLine() drops line breaks and lines are joined with no separator, so a
                    // file holding "AB", a newline and "C" loads as "ABC".
                    while ((text=buffered_reader.readLine())!=null)
                    {
                        stringbuilder.append(text);
                    }
                    famid.setText(stringbuilder.toString());
                    tv.setText(stringbuilder.toString());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }finally
                {
                    // fis stays null when openFileInput throws, so the check skips close() in that
                    // case.
                    if (fis!=null )
                    {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        adsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (famid.length() == 0)
                {
                    famid.requestFocus();
                    famid.setError("Please Enter Your  Family ID");
                }
                else {
                    uid = famid.getText().toString();
                    Intent intent_login = new Intent(getApplicationContext(), add_member.class);
                    // This screen receives the ID under the key "mid", while ViewFamily and
                    // MainActivity receive it under "uid".
                    intent_login.putExtra("mid", uid);
                    startActivity(intent_login);
                }
            }
        });
        addf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (famid.length() == 0)
                {
                    famid.requestFocus();
                    famid.setError("Please Create Family ID");
                }
                else{
                uid = famid.getText().toString();
                Intent intent_home = new Intent(getApplicationContext(), MainActivity.class);
                intent_home.putExtra("uid", uid);
                startActivity(intent_home);
            }
        }

        });
    }
    /**
     * A bare file name resolved inside getFilesDir(); the save and load handlers share it, so
     * changing it orphans IDs saved earlier.
     */
    private static final String File = "FamilyId.txt" ;

    public void onBackPressed()
    {
        {
            // Opens the OK screen and finishes this activity, then the default back handling below
            // also runs.
            Intent intent_login = new Intent(getApplicationContext(), OK.class);
            startActivity(intent_login);
            finish();
        }
        super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The inflated menu supplies the logout and admin item ids checked in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.logout,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();
        // The two checks are separate ifs on one id, so at most one branch runs for a given item.
        if (id==R.id.logout)
        {
            Toast.makeText(getApplicationContext(),"Just For Testing",Toast.LENGTH_SHORT).show();

        }
        if (id==R.id.admin)
        {
            Intent intent_login = new Intent(getApplicationContext(), admin.class);
            startActivity(intent_login);

        }

        // Every selection, handled or not, still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

}
