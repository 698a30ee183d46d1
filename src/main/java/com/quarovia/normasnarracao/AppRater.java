/*
 * Counts app launches in the "normas" preferences and, from the 50th launch on, shows a rating
 * dialog until the user accepts it. app_launched increments the counter, records the first-launch
 * time once, and hands its still-open editor to showRateDialog, whose SIM button reuses that
 * editor to store the opt-out flag. Only SIM sets that flag; Mais Tarde and Não leave it unset, so
 * the dialog comes back on every later launch.
 */
package com.quarovia.normasnarracao;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

public class AppRater {
    private final static String APP_TITLE = "Normas Narrada Offline";
    private final static String APP_PACKAGE_NAME = "com.example.normasnarracao";
    /**
     * Added straight to a millisecond timestamp, so at 0 the age check adds no delay and only the
     * launch count decides.
     */
    private final static int DAYS_UNTIL_PROMPT = 0;
    private final static int LAUNCH_UNTIL_PROMPT = 50;

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("normas", Context.MODE_PRIVATE);
        // Once SIM has been pressed this flag is true, and nothing is counted or shown again.
        if (prefs.getBoolean("normasnarracaoavaliar", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        // Starts from 0 on a fresh install, so the first launch stores 1 and the 50th is the first
        // to reach LAUNCH_UNTIL_PROMPT.
        long launch_count = prefs.getLong("normasnarracaoContador", 0) + 1;
        editor.putLong("normasnarracaoContador", launch_count);

        Long date_firstLaunch = prefs.getLong("normasnarracaoData", 0);
        // 0 means no first-launch time was ever stored; it is set once here and never overwritten
        // afterwards.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("normasnarracaoData", date_firstLaunch);
        }

        if(launch_count>=LAUNCH_UNTIL_PROMPT){
            if (System.currentTimeMillis()>= date_firstLaunch
                            + ( DAYS_UNTIL_PROMPT)) {

                showRateDialog(mContext, editor);

            }
        }

        // Runs right after the dialog is shown, which does not block, so the count and date are
        // saved whether or not the user answers.
        editor.commit();
    }

    public static void showRateDialog(final Context mContext,
                                      final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext);
        AlertDialog.Builder outro= new AlertDialog.Builder(mContext);

        outro.setMessage("Sua Avaliação é muito importante para melhorias e continuidade desse aplicativo" +
                "Deseja avaliar");

        outro.setTitle("Avaliação\n" + APP_TITLE)
                .setMessage("Sua Avaliação é muito importante para melhorias e continuidade desse aplicativo" + "Deseja avaliar")
                .setIcon(mContext.getApplicationInfo().icon)
                .setCancelable(false)
                .setPositiveButton("SIM", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Committed again here because app_launched has already committed its
                        // changes before the user taps.
                        editor.putBoolean("normasnarracaoavaliar", true);
                        editor.commit();

                        try {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id="
                                            + APP_PACKAGE_NAME)));
                        } catch (ActivityNotFoundException e) {
                            // Reached when no app handles the market: link; the flag is already
                            // set, so only this toast is shown.
                            Toast.makeText(mContext, "Obrigado você será redirecionado para google play ", Toast.LENGTH_SHORT).show();
                        }

                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Mais Tarde", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(mContext, "Obrigado fica para proxima", Toast.LENGTH_SHORT).show();


                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Não", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(mContext, "Obrigado fica para proxima", Toast.LENGTH_SHORT).show();

                        dialog.dismiss();
                    }
                });
        outro.create().show();
    }
}
