/*
 * Second page of the numbered menu. After loading its own banner ad, it wires six image buttons,
 * and each one stores its item number, 7 to 12, in the static Tabela1.numero and then opens
 * LeituraNarracao. It keeps no state of its own beyond the views; the chosen number travels
 * through that shared static field, so every handler writes it before startActivity.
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

public class Tabela2 extends Fragment {

    ImageButton nrsete, nroito, nrnove, nrdez, nronze,nrdoze;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabela2, container, false);

        // Uses this page's own ad view id; the request is built with no options and loads
        // asynchronously.
        mAdView = view.findViewById(R.id.adViewTabela2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each id must exist in fragment_tabela2, or the field is null and setting its listener
        // below throws.
        nrsete = view.findViewById(R.id.imgNrsete);
        nroito = view.findViewById(R.id.imgNroito);
        nrnove = view.findViewById(R.id.imgNrnove);
        nrdez = view.findViewById(R.id.imgNrdez);
        nronze = view.findViewById(R.id.imgNronze);
        nrdoze = view.findViewById(R.id.imgNrdoze);

        // Handlers are registered from the highest number down. The order does not matter, because
        // each button only writes its own number. For example, tapping nrdoze leaves
        // Tabela1.numero at 12 and replaces any earlier choice from another page.
        nrdoze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);

                Tabela1.numero = 12;
                startActivity(i);

            }
        });

        nronze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 11;
                startActivity(i);

            }
        });

        nrdez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 10;
                startActivity(i);

            }
        });

        nrnove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 9;
                startActivity(i);

            }
        });

        nroito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 8;
                startActivity(i);

            }
        });

        nrsete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), LeituraNarracao.class);
                Tabela1.numero = 7;
                startActivity(i);

            }
        });

        return view;
    }
}
