/*
 * Fourth page of the numbered menu. It loads a banner ad into its own view, then gives six image
 * buttons click handlers that each store one item number, 19 to 24, in the static Tabela1.numero
 * and then open LeituraNarracao. The Intent carries no extras, so the choice reaches the next
 * screen only through that shared static field, written before each startActivity call.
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

public class Tabela4 extends Fragment {

    ImageButton nrdezenove, nrvinte, nrvinteum, nrvintedois, nrvintetres, nrvintequatro;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabela4, container, false);

        // Same ad setup as the other pages, using this page's own view id; the ad loads
        // asynchronously.
        mAdView = view.findViewById(R.id.adViewTabela4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each id must be present in fragment_tabela4, or the field is null and setting its
        // listener below throws.
        nrdezenove = view.findViewById(R.id.imgNrdezenove);
        nrvinte = view.findViewById(R.id.imgNrvinte);
        nrvinteum = view.findViewById(R.id.imgNrvinteum);
        nrvintedois = view.findViewById(R.id.imgNrvintedois);
        nrvintetres = view.findViewById(R.id.imgNrvintetres);
        nrvintequatro = view.findViewById(R.id.imgNrvintequatro);

        // Handlers go from 24 down to 19, and each writes one fixed number. For example, tapping
        // nrvintequatro sets Tabela1.numero to 24, replacing any value left by this or another
        // page.
        nrvintequatro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 24;
                startActivity(i);

            }
        });

        nrvintetres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 23;
                startActivity(i);

            }
        });

        nrvintedois.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 22;
                startActivity(i);

            }
        });

        nrvinteum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 21;
                startActivity(i);

            }
        });

        nrvinte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 20;
                startActivity(i);

            }
        });

        nrdezenove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 19;
                startActivity(i);

            }
        });

        return view;
    }
}
