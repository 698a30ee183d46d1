/*
 * Third page of the numbered menu. It loads a banner ad into its own view, then gives six image
 * buttons click handlers that each store one item number, 13 to 18, in the static Tabela1.numero
 * before opening LeituraNarracao. Nothing is passed in the Intent, so the static field is the only
 * carrier of the choice, and it must be written before startActivity, as each handler does.
 */
package com.quarovia.normasnarracao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Tabela3 extends Fragment {

    ImageButton nrtreze, nrquatorze, nrquinze, nrdezeseis, nrdezesete,nrdezoito;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabela3, container, false);

        // Same ad setup as the other pages, with this page's own view id; the ad loads
        // asynchronously.
        mAdView = view.findViewById(R.id.adViewTabela3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Lookups depend on the ids in fragment_tabela3; a missing id leaves the field null, and
        // setting its listener below throws.
        nrtreze = view.findViewById(R.id.imgNrtreze);
        nrquatorze = view.findViewById(R.id.imgNrquatorze);
        nrquinze = view.findViewById(R.id.imgNrquinze);
        nrdezeseis = view.findViewById(R.id.imgNrdezeseis);
        nrdezesete = view.findViewById(R.id.imgNrdezesete);
        nrdezoito = view.findViewById(R.id.imgNrdezoito);

        // Listeners run from 18 down to 13, and each writes a fixed number. For example, tapping
        // nrdezoito sets Tabela1.numero to 18 and replaces whatever any page stored last.
        nrdezoito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 18;
                startActivity(i);

            }
        });

        nrdezesete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 17;
                startActivity(i);

            }
        });

        nrdezeseis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 16;
                startActivity(i);

            }
        });

        nrquinze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 15;
                startActivity(i);

            }
        });

        nrquatorze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 14;
                startActivity(i);

            }
        });

        nrtreze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 13;
                startActivity(i);

            }
        });

        return view;
    }
}
