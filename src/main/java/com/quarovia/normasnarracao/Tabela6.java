/*
 * Shows the last page of numbered buttons, 31 through 36, plus three other actions, under a banner
 * ad. A numbered tap stores its number in Tabela1.numero and starts LeituraNarracao. The quiz
 * button instead sets Tabela1.numeroTelas to 3 and starts MostrarTodos, the about button starts
 * Sobre, and the apps button asks for confirmation before opening an external web page. Values
 * pass between screens only through Tabela1's static fields, never through Intent extras.
 */
package com.quarovia.normasnarracao;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Tabela6 extends Fragment {
    private AdView mAdView;
    ImageButton nrtrintaum;
    ImageButton nrtrintadois;
    ImageButton nrtrintatres;
    ImageButton nrtrintaquatro;
    ImageButton nrtrintacinco;
    ImageButton nrtrintaseis;
    /**
     * Buttons for actions other than opening a numbered entry.
     */
    ImageButton quiz;
    ImageButton sobre;
    ImageButton aplicativos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabela6, container, false);
        // Each page has its own ad view id, so this lookup only works with fragment_tabela6, not
        // with Tabela5's layout.
        mAdView = view.findViewById(R.id.adViewTabela6);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        // Every id looked up here must exist in fragment_tabela6; a missing one leaves its field
        // null, and the listener setup below then throws a NullPointerException.
        nrtrintaum=view.findViewById(R.id.imgNrtrintaum);
        nrtrintadois=view.findViewById(R.id.imgNrtrintadois);
        nrtrintatres=view.findViewById(R.id.imgNrtrintatres);
        nrtrintaquatro=view.findViewById(R.id.imgNrtrintaquatro);
        nrtrintacinco=view.findViewById(R.id.imgNrtrintacinco);
        nrtrintaseis=view.findViewById(R.id.imgNrtrintaseis);
        aplicativos=view.findViewById(R.id.imgAplicativ);
        sobre=view.findViewById(R.id.imgSobr);
        quiz=view.findViewById(R.id.imgQui);

        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before startActivity so the value is already in place when the started
                // screen runs; 3 is the only value this page writes here.
                Tabela1.numeroTelas = 3;
                startActivity(new Intent (getContext(), MostrarTodos.class ));
            }
        });
        sobre.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                 // Unlike the other buttons, this one sets no shared state before opening its
                 // screen.
                 startActivity(new Intent (getContext(), Sobre.class ));
            }
        });

        aplicativos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new builder and dialog are made on every tap, so nothing about the dialog is
                // kept between taps.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("APLICATIVOS RECOMENDADOS");
                builder.setMessage("Deseja Visualizar Aplicativos Recomendados?");
                builder.create();
                builder.setPositiveButton("SIM", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_VIEW with a web address is handed to whatever app can show it; if
                        // no app can, startActivity throws ActivityNotFoundException.
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setData(Uri.parse("https://play.google.com/store/search?q=joao%20exemplo%20silva&hl=pt-BR"));
                        startActivity(it);

                    }
                });
                builder.setNegativeButton("N\u00c2O", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining only closes the dialog; no field or screen changes.
                        dialog.dismiss();

                    }
                });
                // show() builds the dialog with both buttons set above and displays it.
                builder.show();
            }



        });
        // Listeners are registered from 36 down to 31, but each sets only its own number, so the
        // order of registration has no effect.
        nrtrintaseis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 36;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrtrintacinco.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 35;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrtrintaquatro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 34;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrtrintatres.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 33;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrtrintadois.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 32;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        // 31 is the lowest number on this page and continues from Tabela5, whose highest is 30.
        nrtrintaum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 31;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        return view;
    }
}
