package com.valderix.matrix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

public class Determinan_Invers extends Activity {

    SharedPreferences sharedpreferences;
    String bannerAdSale = "", countryCodeValue = "";
    AlertDialog alertDialog;
    int ib1;
    String Sdeterminan3Hasil;
    String Sdeterminan3Proses;
    TextView tvDeterminan3;
    RelativeLayout rlDetBaris2;
    LinearLayout llvDetInv;
    ImageButton ibDetInv1;
    GifImageButton gifIB;

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        // Back always returns with matrix A selected.
        i.putExtra("Matriks", 0);
        i.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
        i.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
        i.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
        i.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
        i.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        i.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
        int k = 0;
        // Copies the matrices in row-major order, so key k is row*cols + col. A 2x3 matrix uses
        // keys 0..5. Missing entries are passed on as null.
        for (int a = 0; a < getIntent().getIntExtra("Baris3", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom3", 0); b++) {
                i.putExtra("Data_C" + k, getIntent().getStringExtra("Data3" + k));
                k++;
            }
        }
        // Only matrix C gets an explicit element count.
        i.putExtra("k_C", k);
        k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris1", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom1", 0); b++) {
                i.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                k++;
            }
        }
        k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris2", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom2", 0); b++) {
                i.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                k++;
            }
        }
        // The counter is read, incremented and committed synchronously before the next activity
        // starts, so MainActivity sees the new value.
        int a = sharedpreferences.getInt("interstitialMain", 0) + 1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", a);
        editor.commit();
        startActivity(i);
    }

    private void getProVersionDialog(int matrixSize) {
        View header = LayoutInflater.from(this).inflate(R.layout.pro_version_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(header);
        GifImageView imageView = (GifImageView) header.findViewById(R.id.giv);
        // 3 shows the 3x3 animation. Every other size shows the 4x4 one.
        if (matrixSize == 3) {
            imageView.setImageResource(R.drawable.det_3x3);
        } else {
            imageView.setImageResource(R.drawable.det_4x4);
        }
        TextView titleMessage = (TextView) header.findViewById(R.id.tvDialog);
        titleMessage.setText("Purchase Pro Version to get more features and support developer." +
                "\nPro Features :" +
                "\n1) Determinan calculation"+
                "\n2) Save matrix as many as you want" +
                "\n3) Save equation as many as you want" +
                "\n4) Cramer's Rule calculation" +
                "\n5) Gaussian Elimination calculation" +
                "\n6) No Ads");
        Button btnOk = (Button) header.findViewById(R.id.btDialog);
        btnOk.setText("GET PRO");
        ImageButton btnClose = (ImageButton) header.findViewById(R.id.ibClose);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the store app, and falls back to the web page when no activity handles
                    // the market URI.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { alertDialog.dismiss(); }
        });
        // alertDialog is assigned before show, so the close handler dismisses this dialog
        // instance.
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void loadDestination1() {
        Intent i = new Intent(this, MainActivity.class);
        // Resets the interstitial counter passed to MainActivity.
        i.putExtra("First Open", true);
        i.putExtra("interstitialMain", 0);
        startActivity(i);
    }

    public void onClickDetInvToMain(View v) {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("First Open", true);
        // Matriks is set only for the two add buttons. Any other view leaves the extra absent.
        switch (v.getId()) {
            case R.id.btAddToA:
                i.putExtra("Matriks", 0);
                break;
            case R.id.btAddToB:
                i.putExtra("Matriks", 1);
                break;
            default:
                break;
        }
        i.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
        i.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
        i.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
        i.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
        i.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        i.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
        int k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris3", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom3", 0); b++) {
                i.putExtra("Data_C" + k, getIntent().getStringExtra("Data3" + k));
                k++;
            }
        }
        i.putExtra("k_C", k);
        k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris1", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom1", 0); b++) {
                i.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                k++;
            }
        }
        k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris2", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom2", 0); b++) {
                i.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                k++;
            }
        }
        int a = sharedpreferences.getInt("interstitialMain", 0) + 1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", a);
        editor.commit();
        startActivity(i);
    }

    public void onClickDetInvImageButton1() {
        // The Operation extra must be present, or equals is called on null and throws.
        if (getIntent().getStringExtra("Operation").equals("|A|")) {
            getIntent().getIntExtra("Baris1", 0);
            getIntent().getIntExtra("Kolom1", 0);
        } else if (getIntent().getStringExtra("Operation").equals("|B|")) {
            getIntent().getIntExtra("Baris2", 0);
            getIntent().getIntExtra("Kolom2", 0);
        } else if (getIntent().getStringExtra("Operation").equals("|C|")) {
            getIntent().getIntExtra("Baris3", 0);
            getIntent().getIntExtra("Kolom3", 0);
        }
        // ib1 is 0 when collapsed and 1 when expanded. Each call flips it.
        if (ib1 == 0) {
            ibDetInv1.setImageResource(R.drawable.ic_drop_up);
            // addView throws if the child already has a parent, so each view is removed before it
            // is re-added. Re-adding in this order keeps rlDetBaris2 above tvDeterminan3 at the
            // end of the list.
            llvDetInv.removeView(rlDetBaris2);
            llvDetInv.addView(rlDetBaris2);
            llvDetInv.removeView(tvDeterminan3);
            llvDetInv.addView(tvDeterminan3);
            tvDeterminan3.setText(Sdeterminan3Proses);
            ib1 = 1;
        } else {
            // In the collapsed state only tvDeterminan3 is re-attached, and it shows the result
            // instead of the process text.
            ibDetInv1.setImageResource(R.drawable.ic_drop_down);
            llvDetInv.removeView(rlDetBaris2);
            llvDetInv.removeView(tvDeterminan3);
            llvDetInv.addView(tvDeterminan3);
            tvDeterminan3.setText(Sdeterminan3Hasil);
            ib1 = 0;
        }
    }

    /**
     * Relies on the fixed "dd/MM/yyyy" layout: day at 0-1, month at 3-4, year at 6-9. Returns
     * {day, month, year}. Any non-digit there makes Integer.valueOf throw NumberFormatException.
     */
    private int[] getDateMonthYear(String date) {
        int[] DMY = new int[3];
        char[] day = new char[2];
        day[0] = date.charAt(0);
        day[1] = date.charAt(1);
        DMY[0] = Integer.valueOf(String.valueOf(day));
        char[] month = new char[2];
        month[0] = date.charAt(3);
        month[1] = date.charAt(4);
        DMY[1] = Integer.valueOf(String.valueOf(month));
        char[] year = new char[4];
        year[0] = date.charAt(6);
        year[1] = date.charAt(7);
        year[2] = date.charAt(8);
        year[3] = date.charAt(9);
        DMY[2] = Integer.valueOf(String.valueOf(year));
        return DMY;
    }

    private void bannerAdSource() {
        Calendar newCal = Calendar.getInstance();
        SimpleDateFormat theDate = new SimpleDateFormat("dd/MM/yyyy");
        String dateNow = theDate.format(newCal.getTime());
        int[] DMYnow = getDateMonthYear(dateNow);
        int todayDay = DMYnow[0], todayMonth = DMYnow[1], todayYear = DMYnow[2];
        bannerAdSale = "do not show";
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Network country ISO code in lowercase. Only "id" selects the first banner; any other
        // value, including none, selects the second.
        countryCodeValue = manager.getNetworkCountryIso();
        if (countryCodeValue.equals("id")) {
            gifIB.setImageResource(R.drawable.banner_catatan_keuangan);
        } else {
            gifIB.setImageResource(R.drawable.banner_money_manager);
        }
    }

    /**
     * Picks the same branch as bannerAdSource so the link matches the banner shown. It must run
     * after bannerAdSource, because it reads bannerAdSale and countryCodeValue. It tries the store
     * app URI first and falls back to the web URL only on ActivityNotFoundException.
     */
    private void bannerAdClick() {
        Calendar newCal = Calendar.getInstance();
        SimpleDateFormat theDate = new SimpleDateFormat("dd/MM/yyyy");
        String dateNow = theDate.format(newCal.getTime());
        int[] DMYnow = getDateMonthYear(dateNow);
        int todayDay = DMYnow[0], todayMonth = DMYnow[1], todayYear = DMYnow[2];
        try {
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.example.debtbookandmanager")));
            } else {
                if (countryCodeValue.equals("id")) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.catatankeuaganku")));
                } else {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.moneymanager_financialrecord")));
                }
            }
        } catch (android.content.ActivityNotFoundException anfe) {
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbookandmanager")));
            } else {
                if (countryCodeValue.equals("id")) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.catatankeuaganku")));
                } else {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.moneymanager_financialrecord")));
                }
            }
        }
    }

    private String readDataStringGMT(String query, String find) {
        boolean loop1 = true, loop2 = true;
        String hour = "";
        char myChar;
        int a = 0, b = 0;
        do {
            if (query.charAt(a) == find.charAt(0)) {
                b = 0;
                do {
                    a++;
                    b++;
                    // The match loop stops when all of find has been compared or query runs out.
                    // On a mismatch, a stays on the mismatched character, so it is tested again as
                    // a possible start.
                    loop2 = b == find.length() || a == query.length() ? false : true;
                    if (loop2 == true) {
                        if (query.charAt(a) == find.charAt(b)) {
                            loop2 = true;
                        } else {
                            loop2 = false;
                        }
                    }
                } while (loop2 == true);
                if (b == find.length()) {
                    loop1 = false;
                }
            } else {
                a++;
            }
        } while (loop1 == true && a < query.length());
        // Reads from just after the match up to the next space. For query "GMT+07:00 x" and find
        // "GMT" this returns "+07:00". find must occur in query and be followed by a space, or
        // charAt runs past the end.
        while (true) {
            myChar = query.charAt(a);
            if (myChar != ' ') {
                hour += myChar;
                a++;
                loop1 = true;
            } else {
                loop1 = false;
            }
            if (loop1 == false) {
                break;
            }
        }
        return hour;
    }

    private String clockSub(String clock1, String clock2) {
        int hr, min;
        String hrString = "";
        // Subtracts "HH:MM" values with one borrow. "10:15" minus "08:40" gives hr 2, min -25,
        // which becomes "01:35". A negative hour gets no zero pad, so "05:00" minus "08:00" gives
        // "-3:00".
        hr = Integer.valueOf(getHourMin(clock1)[0]) - Integer.valueOf(getHourMin(clock2)[0]);
        min = Integer.valueOf(getHourMin(clock1)[1]) - Integer.valueOf(getHourMin(clock2)[1]);
        if (min < 0) {
            hr = hr - 1;
            min = min + 60;
        }
        if (hr < 10 && hr >= 0) {
            hrString = "0" + hr + ":";
        } else {
            hrString = hr + ":";
        }
        if (min < 10) {
            hrString = hrString + "0" + min;
        } else {
            hrString = hrString + min;
        }
        return hrString;
    }

    private String clockSum(String clock1, String clock2) {
        int hr, min;
        String hrString = "";
        // Adds with one carry, which is enough while each minute part is 0..59. "10:45" plus
        // "02:30" gives 13 and 75, which becomes "14:15". Hours never wrap at 24, so "20:00" plus
        // "05:00" gives "25:00".
        hr = Integer.valueOf(getHourMin(clock1)[0]) + Integer.valueOf(getHourMin(clock2)[0]);
        min = Integer.valueOf(getHourMin(clock1)[1]) + Integer.valueOf(getHourMin(clock2)[1]);
        if (min >= 60) {
            hr = hr + 1;
            min = min - 60;
        }
        if (hr < 10) {
            hrString = "0" + hr + ":";
        } else {
            hrString = hr + ":";
        }
        if (min < 10) {
            hrString = hrString + "0" + min;
        } else {
            hrString = hrString + min;
        }
        return hrString;
    }

    private String[] getHourMin(String queryHour) {
        int a = 0;
        String[] hrMin = new String[2];
        StringBuilder sb1, sb2;
        // position of the last ':' (0 when there is none)
        for (int c = 0; c < queryHour.length(); c++) {
            if (queryHour.charAt(c) == ':') {
                a = c;
            }
        }
        // Splits at the last ':'. "10:15" gives {"10", "15"}, and "+07:00" gives {"+07", "00"},
        // which Integer.valueOf reads as 7.
        sb1 = new StringBuilder(queryHour);
        sb1.delete(a, queryHour.length());
        hrMin[0] = sb1.toString();
        sb2 = new StringBuilder(queryHour);
        sb2.delete(0, a + 1);
        hrMin[1] = sb2.toString();
        return hrMin;
    }
}
