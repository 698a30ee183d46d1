/*
 * Shows one page of numbered image buttons, 25 through 30, under a banner ad. Tapping a button
 * writes its number into the static field Tabela1.numero and then starts LeituraNarracao. The
 * Intent carries no extras, so the chosen number reaches the next screen only through that shared
 * static field, and it has to be set before startActivity runs.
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

public class Tabela5 extends Fragment {
    /**
     * Banner found in the inflated layout; a new ad is requested each time the view is created.
     */
    private AdView mAdView;
    ImageButton nrvintecinco;
    ImageButton nrvinteseis;
    ImageButton nrvintesete;
    ImageButton nrvinteoito;
    ImageButton nrvintenove;
    ImageButton nrtrinta;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the returned view is the fragment's own root, which the host
        // attaches itself.
        View view = inflater.inflate(R.layout.fragment_tabela5, container, false);
        mAdView = view.findViewById(R.id.adViewTabela5);
        // A default request with no extra targeting; the ad loads in the background and the page
        // does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Each id must exist in fragment_tabela5; a missing one leaves the field null and its
        // setOnClickListener call below throws a NullPointerException.
        nrvintecinco=view.findViewById(R.id.imgNrvintecinco);
        nrvinteseis=view.findViewById(R.id.imgNrvinteseis);
        nrvintesete=view.findViewById(R.id.imgNrvintesete);
        nrvinteoito=view.findViewById(R.id.imgNrvinteoito);
        nrvintenove=view.findViewById(R.id.imgNrvintenove);
        nrtrinta=view.findViewById(R.id.imgNrtrinta);
        // Each listener hard-codes its own button's number, for example 30 here. All pages write
        // the same static field, so the last tap before the screen opens decides the value.
        nrtrinta.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 30;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrvintenove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 29;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrvinteoito.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 28;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrvintesete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 27;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrvinteseis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 26;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        nrvintecinco.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Tabela1.numero = 25;
                startActivity(new Intent (getContext(), LeituraNarracao.class));
            }
        });
        return view;
    }
}
