/*
 * Shows the draw results for a chosen date in a list. The date field starts at today, and tapping
 * it opens a date picker that rewrites it. fetchResult sends that text as a query parameter and
 * passes the JSON reply to showResults, which builds the rows and sets the list adapter. A fetch
 * runs by itself in onResume and again on each press of the fetch button, in both cases only after
 * isOnline finds a connected network. onCreate runs before onResume, so the views and progress
 * dialog exist by the time fetchResult reads them.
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

import results.list.adapters.DubaiResultAdapter;

public class DubaiResult extends AppCompatActivity {
    public ListView resultList;

    public EditText dateField;
    public Button fetchButton;
    public DatePickerDialog datePicker;
    public ProgressDialog progressDialog;

    /**
     * Turns each element of the reply's "result" array into one row map and binds the list, with
     * "fnum" shown in R.id.title and "start_time" in R.id.tvid. An empty array gives a single row
     * whose only key is start_time, so only tvid shows text. If parsing throws, for example when
     * "result" or any field of an element is missing, a toast shows the message, and the rows
     * built before the failure are still bound.
     */
    public static void showResults(DubaiResult activity, String response) {
        ArrayList<HashMap<String,String>> arrayList = new ArrayList<HashMap<String,String>>();

        try {

            JSONObject jsonRootObject = new JSONObject(response);
            JSONArray jsonArray = jsonRootObject.getJSONArray("result");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String num_id = jsonObject.getString("num_id");
                    String fnumber = jsonObject.getString("fnum");
                    String start_date = jsonObject.getString("start_date");

                    String start_time = jsonObject.getString("start_time");
                    HashMap<String, String> searchRecord = new HashMap<String, String>();
                    // The prefix is stored with the value, so a num_id of 12 is kept as "ID = 12".
                    searchRecord.put("num_id", "ID = " + num_id);
                    searchRecord.put("fnum", "" + fnumber);
                    searchRecord.put("start_date", "" + start_date);
                    searchRecord.put("start_time", "" + start_time);
                    arrayList.add(searchRecord);
                }
            } else {
                Toast.makeText(activity, "Don't Have Record Yet!", Toast.LENGTH_LONG).show();
                HashMap<String, String> searchRecord = new HashMap<String, String>();
                // This map has no "fnum" key, so the row's title view gets no value from it.
                searchRecord.put("start_time", "No Record Found");
                arrayList.add(searchRecord);
            }






        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
        }


        // The from and to arrays pair by position, so "fnum" fills R.id.title and "start_time"
        // fills R.id.tvid.
        DubaiResultAdapter adapter = new DubaiResultAdapter(activity,activity,arrayList,R.layout.activity_mylist,
                new String[]{"fnum", "start_time"},
                new int[]{R.id.title, R.id.tvid});
        activity.resultList.setAdapter(adapter);


    }




    @Override
    public void onBackPressed() {

        // Back only finishes this screen; unlike the up button handled below, it does not start
        // MainActivity.
        BackPressHandler.handle();

        finish();




    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dubai_result);
        getSupportActionBar().setTitle("ZEE Music TV");
        getSupportActionBar().setSubtitle("Dubai Draw Result");


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dateField = findViewById(R.id.editText);
        fetchButton = findViewById(R.id.buttonfetch);
        resultList = findViewById(R.id.listView);
        // Not focusable, so the keyboard never edits the date. The text changes only through the
        // value set below and the picker callback.
        dateField.setFocusable(false);


        // dd-MM-yyyy gives two-digit day and month with leading zeros, so day 4 of month index 0
        // becomes "04-01-" followed by the four-digit year.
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
                // The picker always opens on today's date, not on the date already in the field.
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                datePicker = new DatePickerDialog(DubaiResult.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Calendar date = Calendar.getInstance();
                                date.set(Calendar.YEAR,year);
                                date.set(Calendar.MONTH,monthOfYear);
                                // monthOfYear is 0-based like Calendar.MONTH, so it is stored
                                // unchanged and index 2 prints as "03". The Calendar starts from
                                // now, and the time of day it keeps is dropped by the format.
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

                // Offline only shows a toast; no request is built and the list keeps its previous
                // adapter.
                if(checkOnline(DubaiResult.this))
                    fetchResult();
                else
                    Toast.makeText(DubaiResult.this, "Not conencted to internet", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Static wrapper that only delegates to the instance method isOnline.
     */
    public static boolean checkOnline(DubaiResult activity) {
        return activity.isOnline();
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            // The event is consumed with no action, so it is not passed on to the superclass.
            case R.id.action_item_one:

                return true;
            case android.R.id.home:

                // Up starts MainActivity and then finishes this screen, so it is not left on the
                // back stack.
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

        // Runs on every resume, including the first one right after onCreate. The list therefore
        // loads for today's date without a button press, and reloads whenever the user returns to
        // this screen.
        if(isOnline()) {
            fetchResult();
        }
        else {
            Toast.makeText(DubaiResult.this, "Not conencted to internet", Toast.LENGTH_LONG).show();

    }}

    public final boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so that case counts
        // as offline, as does a network that exists but is not connected.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }



    public final void fetchResult() {
        // Guards against a blank field. onCreate and the picker are the only writers, and both set
        // a formatted date.
        if (dateField.getText().toString().trim().equals("")) {

            Toast.makeText(DubaiResult.this, "Please Select Date", Toast.LENGTH_LONG).show();

        } else {
            // Both listeners below hide the dialog, so each request Volley answers, whether with
            // success or error, closes it.
            progressDialog.show();
            // The field text is appended as it is. A dd-MM-yyyy value holds only digits and
            // hyphens, so it needs no escaping.
            String url = "https://results.example/zeeapp/dubaiResult.php?start_date=" + dateField.getText().toString().trim();

            StringRequest request = new StringRequest(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Volley delivers responses on the main thread, so showResults can touch the
                    // list and show toasts directly. The rows are bound before the dialog hides.
                    showResults(DubaiResult.this, response);
                    progressDialog.hide();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.hide();
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(DubaiResult.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                }
            });

            Volley.newRequestQueue(DubaiResult.this).add(request);

        }
    }
}
