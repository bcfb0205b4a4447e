/*
 * Shows the draw results for a chosen date, with a first number and three second numbers per
 * record. The date field starts at today, and tapping it opens a picker that rewrites it.
 * fetchResult sends the field text as a query parameter, and showResults parses the JSON reply and
 * picks one of two adapters for the list. Loading runs in onResume and on each press of the fetch
 * button, both only after a connectivity check. onCreate creates the views and the dialog before
 * onResume reads them.
 */
package com.zallaria.zeemusic;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import b.c.a.ProgressDialog;
import b.c.a.SpinnerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import results.list.adapters.SharjahNoRecordAdapter;
import results.list.adapters.SharjahResultAdapter;

public class SharjahResult extends AppCompatActivity {

    public ListView resultList;

    public EditText dateField;
    public Button fetchButton;
    public DatePickerDialog datePicker;
    public ProgressDialog progressDialog;

    /**
     * Builds one row map per element of the reply's "result" array. norecord chooses the adapter,
     * and only an empty array sets it. If parsing throws, for example on a missing key, a toast
     * shows the message and norecord stays false. The record adapter then shows whatever rows were
     * built before the failure, possibly none.
     */
    public static void showResults(SharjahResult activity, String response) {
        ArrayList<HashMap<String,String>> arrayList = new ArrayList<HashMap<String,String>>();
        boolean norecord= false;
        try {

            JSONObject jsonRootObject = new JSONObject(response);
            JSONArray jsonArray = jsonRootObject.getJSONArray("result");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String num_id = jsonObject.getString("num_id");
                    String fnumber = jsonObject.getString("fnum");
                    String snumber = jsonObject.getString("s_fnum");
                    String s_snum = jsonObject.getString("s_snum");
                    String s_tnum = jsonObject.getString("s_tnum");
                    String start_date = jsonObject.getString("start_date");

                    String start_time = jsonObject.getString("start_time");
                    HashMap<String, String> searchRecord = new HashMap<String, String>();
                    // A fixed label for the second-row heading, bound to R.id.rowtwohead; the
                    // record's own num_id is not stored.
                    searchRecord.put("num_id", "2nd");
                    searchRecord.put("fnum", "" + fnumber);
                    searchRecord.put("s_fnum", "" + snumber);
                    searchRecord.put("s_snum", "" +s_snum);
                    searchRecord.put("s_tnum", "" +s_tnum);

                    searchRecord.put("start_date", "Date: " + start_date);
                    // The label travels with the value, so a start_time of "10:30" is stored as
                    // "Time :", then a run of spaces, then "10:30".
                    searchRecord.put("start_time", "Time :          " + start_time);
                    // HashMap accepts a null key, and the record adapter's from array lists null
                    // first, so "1st" lands in R.id.titleh1.
                    searchRecord.put(null, "1st");

                    arrayList.add(searchRecord);
                }
            } else {
                norecord=true;

                Toast.makeText(activity, "Don't Have Record Yet!", Toast.LENGTH_LONG).show();
                HashMap<String, String> searchRecord = new HashMap<String, String>();
                // Only start_time is set, so in the no-record binding R.id.tvid gets text and the
                // four number views get none.
                searchRecord.put("start_time", "No Record FounD");

                arrayList.add(searchRecord);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }

        SimpleAdapter adapter;
        // The from and to arrays pair by position, seven with seven for records and five with five
        // for the no-record row. Both bindings use the same row layout.
        if(!norecord)
           adapter = new SharjahResultAdapter(activity,activity,arrayList,R.layout.activity_mylist_sec,
                new String[]{null,"fnum","num_id","s_fnum","s_snum","s_tnum" ,"start_time"},
                new int[]{R.id.titleh1, R.id.titlenumber,R.id.rowtwohead, R.id.title2,R.id.title3,R.id.title4, R.id.tvid});
        else
            adapter=new SharjahNoRecordAdapter(activity,activity,arrayList,R.layout.activity_mylist_sec,
                new String[]{"fnum","s_fnum","s_snum","s_tnum", "start_time"},
                new int[]{R.id.titlenumber,R.id.title2,R.id.title3,R.id.title4, R.id.tvid});
        activity.resultList.setAdapter(adapter);
    }



    @Override
    public void onBackPressed() {

        // Back only finishes this screen; unlike the up button below, it does not start
        // MainActivity.
        BackPressHandler.handle();



      finish();



    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharjah_result);
        getSupportActionBar().setTitle("ZEE Music TV");
        getSupportActionBar().setSubtitle("Sharjah Draw Result");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dateField = findViewById(R.id.editText);
        fetchButton = findViewById(R.id.buttonfetch);
        resultList = findViewById(R.id.listView);
        // Not focusable, so the keyboard cannot edit the date. Only the value set below and the
        // picker callback change it.
        dateField.setFocusable(false);


        // dd-MM-yyyy pads day and month to two digits, so day 9 of month index 10 becomes "09-11-"
        // followed by the four-digit year.
        String date = DateFormat.format("dd-MM-yyyy", Calendar.getInstance()).toString();
        dateField.setText(date);
        progressDialog = new ProgressDialog(this);

        progressDialog.view = new SpinnerView(this);
        progressDialog.setTitle("Loading...");



        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker always opens on today, not on the date already in the field.
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                datePicker = new DatePickerDialog(SharjahResult.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                Calendar date = Calendar.getInstance();

                                date.set(Calendar.YEAR,year);
                                // monthOfYear is 0-based like Calendar.MONTH, so it is stored
                                // unchanged and index 0 prints as "01".
                                date.set(Calendar.MONTH,monthOfYear);
                                date.set(Calendar.DAY_OF_MONTH,dayOfMonth);

                                String dateString = DateFormat.format("dd-MM-yyyy", date).toString();
                                dateField.setText(dateString);

                            }
                        }, mYear, mMonth, mDay);

                datePicker.show();

            }

        });
        fetchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When offline, only a toast appears, no request is sent, and the list keeps its
                // current adapter.
                if(checkOnline(SharjahResult.this))
                fetchResult();
                else
                    Toast.makeText(SharjahResult.this, "Not conencted to internet", Toast.LENGTH_LONG).show();


            }
        });
    }
    /**
     * Static wrapper that just calls the instance method isOnline.
     */
    public static boolean checkOnline(SharjahResult activity) {
        return activity.isOnline();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            // Consumed with no action, so the event is not passed to the superclass.
            case R.id.action_item_one:

                return true;
            case android.R.id.home:

                // Up starts MainActivity and then finishes this screen, so this screen is not left
                // on the back stack.
                Intent intent = new Intent(this,MainActivity.class);


                startActivity(intent);

                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        //Check for Network Connectivity
        if(isOnline()) {
            fetchResult();
        }
        else {
            Toast.makeText(SharjahResult.this, "Not conencted to internet", Toast.LENGTH_LONG).show();

        }
    }
    public final boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no default network, and it counts as offline, as does a
        // network that exists but is not connected.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }



    public final void fetchResult() {
        // Guards against a blank field. onCreate and the picker are the only writers, and both
        // write a formatted date.
        if (dateField.getText().toString().trim().equals("")) {

            Toast.makeText(SharjahResult.this, "Please Select Date", Toast.LENGTH_LONG).show();

        } else {
        // The success and error listeners below both hide the dialog, so each answered request
        // closes it.
        progressDialog.show();
        // The text is appended unescaped. A dd-MM-yyyy value contains only digits and hyphens.
        String url = "https://results.example/zeeapp/sharjahResult.php?start_date=" + dateField.getText().toString().trim();

        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley delivers on the main thread, so showResults can set the adapter and show
                // toasts directly. The rows are bound before the dialog hides.
                showResults(SharjahResult.this, response);
              progressDialog.hide();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.hide();
                // String.valueOf prints "null" for an error without a message rather than
                // throwing.
                Toast.makeText(SharjahResult.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
            }
        });

        Volley.newRequestQueue(SharjahResult.this).add(request);

    }
    }
}
