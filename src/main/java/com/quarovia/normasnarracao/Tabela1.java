/*
 * Builds the first page of a menu of numbered items and sends each tap to another screen. After
 * inflating the layout it loads a banner ad, then gives each of nine image buttons a click
 * handler. Six buttons open LeituraNarracao after storing 1 to 6 in the static numero, the quiz
 * button opens MostrarTodos after setting numeroTelas to 3, the about button opens Sobre, and the
 * apps button asks for confirmation before sending a store search URI to whatever app handles
 * ACTION_VIEW. The static fields carry the choice to the next screen, so each one is assigned
 * before startActivity.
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

public class Tabela1 extends Fragment{

    ImageButton nrum, nrdois,nrtres,nrquatro,nrcinco, nrseis,aplicativos,quiz,sobre;
    private AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabela1, container, false);

        // The ad request carries no targeting; loadAd works asynchronously, and the view stays
        // empty until an ad arrives.
        mAdView = view.findViewById(R.id.adViewTabela1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nrum = view.findViewById(R.id.imgNrum);
        nrdois = view.findViewById(R.id.imgNrdois);
        nrtres = view.findViewById(R.id.imgNrtres);
        nrquatro = view.findViewById(R.id.imgNrquatro);
        nrcinco = view.findViewById(R.id.imgNrcinco);
        nrseis = view.findViewById(R.id.imgNrseis);
        aplicativos = view.findViewById(R.id.imgAplicativo);
        quiz = view.findViewById(R.id.imgQui);
        sobre = view.findViewById(R.id.imgSobr);

        sobre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), Sobre.class);
                startActivity(i);

            }
        });

        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getContext(), MostrarTodos.class);
                // numeroTelas is set before startActivity so the new activity finds 3 when it
                // starts; it stays 3 until something else assigns it.
                numeroTelas = 3;
                startActivity(i);
            }
        });

        aplicativos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is built on this fragment's context; the positive button opens the
                // store search, and the negative one only dismisses.
                AlertDialog.Builder aletB = new AlertDialog.Builder(getContext());
                aletB.setTitle("APLICATIVOS RECOMENDADOS");
                aletB.setMessage("Deseja Visualizar Aplicativos Recomendados?");

                aletB.create();

                aletB.setPositiveButton("SIM", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // ACTION_VIEW with a web URI lets the system choose the app; startActivity
                        // throws ActivityNotFoundException if no app can handle it.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/search?q=exemplo%20desenvolvedor&hl=pt-BR"));
                        startActivity(intent);


                    }
                });

                aletB.setNegativeButton("N\u00c2O", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });

                aletB.show();

            }
        });

        nrseis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // numero is a static also written by Tabela2, Tabela3 and Tabela4, which store 7
                // to 24 in the same way, so the value left there is the last item tapped on any of
                // the four pages.
                Intent i = new Intent(getContext(), LeituraNarracao.class);
                numero = 6;
                startActivity(i);

            }
        });

        nrcinco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                numero = 5;
                startActivity(i);

            }
        });

        nrquatro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                numero = 4;
                startActivity(i);

            }
        });

        nrtres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                numero = 3;
                startActivity(i);

            }
        });

        nrdois.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                numero = 2;
                startActivity(i);

            }
        });

        nrum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                numero = 1;
                startActivity(i);

            }
        });

        return view;
    }

    private static final String APP_PACKAGE_NAME = "com.example.normasnarracao";
    /**
     * Both default to 0 until a button assigns them. Being static, they keep their values across
     * fragment instances for the life of the process.
     */
    static int numero, numeroTelas;



}
