/*
 * Settings screen that lets the user pick the text background colour and the font size, storing
 * them in the "pegartodos" preferences under "cortexto" and "fonte". onCreate reads both values,
 * marks the matching radio button and disables a size button already at its bound, and only then
 * attaches the listeners, so restoring the saved state fires no toasts or writes. Each later
 * change is applied to the preview views and saved at once, and Restaurar puts back green and 14.
 * The options menu offers the policy screen, the store page and a share intent, each behind a
 * yes/no dialog.
 */
package com.quarovia.normasnarracao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Configuracao extends AppCompatActivity {
    RadioButton verde;
    RadioButton vermelho;
    RadioButton azul;
    RadioButton amarelo, cinza;
    Button ok, restaurar;
    /**
     * Last chosen colour, kept in step with the value the listeners save.
     */
    int corTexto = Color.GREEN;
    RadioGroup radioGroup;
    TextView textView, txtnumerofonte;
    private static final String APP_PACKAGE_NAME = "com.example.normasnarracao";
    SharedPreferences sharedpreferences;
    /**
     * Current font size, kept between 5 and 45 by enabling and disabling the two size buttons.
     */
    int tamanhoLetra;
    Button aumentar, diminuir;
    TextView txttamanholetra;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracao);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//define botão voltar
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mAdView = findViewById(R.id.adViewConfiguracao);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        aumentar = findViewById(R.id.btAumentar);
        ok = findViewById(R.id.btOk);
        diminuir = findViewById(R.id.btDiminuir);
        restaurar = findViewById(R.id.btRestaurar);

        verde = findViewById(R.id.radioVerde);
        vermelho = findViewById(R.id.radioVermelho);
        amarelo = findViewById(R.id.radioAmarelo);
        azul = findViewById(R.id.radioAzul);
        cinza = findViewById(R.id.radioCinza);
        radioGroup = findViewById(R.id.grupo);

        textView = findViewById(R.id.txtTitulo);

        txttamanholetra = findViewById(R.id.txttamanhoLetra);

        txtnumerofonte = findViewById(R.id.txtNumeroFonte);

        sharedpreferences = getSharedPreferences("pegartodos",
                Context.MODE_PRIVATE);

        // Two editors on the same preferences file: colour writes go through editor and size
        // writes through aumentarfonte, and each apply saves only that editor's own pending
        // change.
        final SharedPreferences.Editor editor = sharedpreferences.edit();
        // Green is the default; a stored value that is none of the five colour constants below
        // leaves every radio button unchecked and the preview uncoloured.
        int corfundo = sharedpreferences.getInt("cortexto",Color.GREEN);

//chama aumentar fonte
        final SharedPreferences.Editor aumentarfonte = sharedpreferences.edit();
        // 14 is the size used when nothing has been saved yet, the same value Restaurar writes.
        tamanhoLetra = sharedpreferences.getInt("fonte", 14);

        // A saved 5 or less disables diminuir, a saved 45 or more disables aumentar, and anything
        // in between leaves both active.
        if (tamanhoLetra <= 5) {
            diminuir.setEnabled(false);
        } else if (tamanhoLetra >= 45) {
            aumentar.setEnabled(false);
        }

        txttamanholetra.setTextSize(tamanhoLetra);
        txtnumerofonte.setText("NUMERO: " + tamanhoLetra);

//fim aumentar fonte
//informe qual cor atual do texto para escolhero radiObutton marcado
        if (corfundo == Color.BLUE) {
            azul.setChecked(true);
            textView.setBackgroundColor(Color.BLUE);
        } else if (corfundo == Color.GREEN) {
            verde.setChecked(true);
            textView.setBackgroundColor(Color.GREEN);
        } else if (corfundo == Color.YELLOW) {
            amarelo.setChecked(true);
            textView.setBackgroundColor(Color.YELLOW);
        } else if (corfundo == Color.RED) {
            vermelho.setChecked(true);
            textView.setBackgroundColor(Color.RED);
        } else if (corfundo == Color.GRAY) {
            cinza.setChecked(true);
            textView.setBackgroundColor(Color.GRAY);
        }
//fim informar cor atual
        aumentar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//aumentar fonte
                diminuir.setEnabled(true);
                // diminuir was re-enabled just above, so one step up from 5 frees it again; from
                // the default 14, 31 presses reach 45, where this button is disabled.
                tamanhoLetra += 1;
                txttamanholetra.setTextSize(tamanhoLetra);
                txtnumerofonte.setText("NUMERO: " + tamanhoLetra);
                aumentarfonte.putInt("fonte", tamanhoLetra);
                aumentarfonte.apply();
                if (tamanhoLetra >= 45) {
                    aumentar.setEnabled(false);
                }

            }
        });

        diminuir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aumentar.setEnabled(true);
                // Mirror of aumentar: from 14, 9 presses reach 5 and disable diminuir, and
                // aumentar is freed again first.
                tamanhoLetra -= 1;
                txttamanholetra.setTextSize(tamanhoLetra);
                txtnumerofonte.setText("NUMERO: " + tamanhoLetra);
                aumentarfonte.putInt("fonte", tamanhoLetra);
                aumentarfonte.apply();
                if (tamanhoLetra <= 5) {
                    diminuir.setEnabled(false);
                }
            }
        });

//fim diminuir fonte
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads which button is checked rather than checkedId; each branch colours the
                // preview, shows a toast and saves the colour under "cortexto".
                if (azul.isChecked()) {
                    corTexto = Color.BLUE;
                    textView.setBackgroundColor(Color.BLUE);
                    Toast.makeText(getBaseContext(), "Cor Alterada para Azul",
                            Toast.LENGTH_LONG).show();
                    editor.putInt("cortexto", corTexto);
                    editor.apply();

                } else if (verde.isChecked()) {
                    corTexto = Color.GREEN;
                    textView.setBackgroundColor(Color.GREEN);
                    Toast.makeText(getBaseContext(), "Cor Alterada para Verde",
                            Toast.LENGTH_LONG).show();
                    editor.putInt("cortexto", corTexto);
                    editor.apply();

                } else if (amarelo.isChecked()) {
                    corTexto = Color.YELLOW;
                    textView.setBackgroundColor(Color.YELLOW);
                    Toast.makeText(getBaseContext(), "Cor Alterada para Amarela",
                            Toast.LENGTH_LONG).show();
                    editor.putInt("cortexto", corTexto);
                    editor.apply();


                } else if (vermelho.isChecked()) {
                    corTexto = Color.RED;
                    textView.setBackgroundColor(Color.RED);
                    Toast.makeText(getBaseContext(), "Cor Alterada para Vermelha",
                            Toast.LENGTH_LONG).show();
                    editor.putInt("cortexto", corTexto);
                    editor.apply();

                } else if (cinza.isChecked()) {
                    corTexto = Color.GRAY;
                    textView.setBackgroundColor(Color.GRAY);
                    Toast.makeText(getBaseContext(), "Cor Alterada para Amarela Cinza",
                            Toast.LENGTH_LONG).show();
                    editor.putInt("cortexto", corTexto);
                    editor.apply();

                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reading screen and then leaves this one through the back action, so
                // the settings screen does not stay behind it.
                startActivity(new Intent(Configuracao.this, LeituraNarracao.class));
                onBackPressed();
            }
        });
        restaurar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If another colour was checked, this also fires the group listener above, which
                // saves green and shows its own toast before the one below.
                verde.setChecked(true);
                corTexto = Color.GREEN;//altero agora a variavel CorTexto para verde
                textView.setBackgroundColor(Color.GREEN);
                Toast.makeText(getBaseContext(), "Cor Padrão",
                        Toast.LENGTH_LONG).show();
                editor.putInt("cortexto", corTexto);
                editor.apply();


                // Both buttons are re-enabled because 14 lies strictly between the bounds 5 and
                // 45.
                aumentar.setEnabled(true);
                diminuir.setEnabled(true);

                //aqui edito para tammanho padrão


                tamanhoLetra = 14;
                txttamanholetra.setTextSize(tamanhoLetra);
                txtnumerofonte.setText("NUMERO: " + tamanhoLetra);
                aumentarfonte.putInt("fonte", tamanhoLetra);
                aumentarfonte.apply();
                Toast.makeText(getBaseContext(), "Tamanho Fonte Padrão",
                        Toast.LENGTH_LONG).show();


            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item shows a yes/no dialog and returns true to mark the item consumed; any
        // other id goes to the superclass.
        int id = item.getItemId();

        if (id == R.id.politica) {
            AlertDialog.Builder outro = new AlertDialog.Builder(this);
            outro.setTitle("Politica");
            outro.setMessage("Deseja vizualizar politica e termos?");
            outro.create();
            outro.setPositiveButton("SIM", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sets the shared static Tabela1.numeroTelas to 2 just before opening
                    // MostrarTodos.
                    Tabela1.numeroTelas=2;
                    Configuracao.this.startActivity(new Intent(Configuracao.this, MostrarTodos.class));

                }
            });
            outro.setNegativeButton("NÂO", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            outro.show();



            return true;
        }

        if (id == R.id.avaliar) {
            AlertDialog.Builder outro = new AlertDialog.Builder(this);
            outro.setTitle("Classificar");
            outro.setMessage("Deseja classificar este aplicativo?");
            outro.create();
            outro.setPositiveButton("SIM", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the store page by its https address rather than the market: scheme
                    // AppRater uses.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + APP_PACKAGE_NAME));
                    startActivity(intent);

                }
            });
            outro.setNegativeButton("NÂO", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            outro.show();

            return true;
        }
        if (id == R.id.compartilharApp) {
            AlertDialog.Builder outro = new AlertDialog.Builder(this);
            outro.setTitle("Compartilhar");
            outro.setMessage("Deseja compartilhar este aplicativo?");
            outro.create();
            outro.setPositiveButton("SIM", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Aplicativo muito bom baixe no link abaixo\n" +
                            "https://play.google.com/store/apps/details?id=" + APP_PACKAGE_NAME);
                    sharingIntent.setType("text/*");
                    startActivity(sharingIntent);

                }
            });
            outro.setNegativeButton("NÂO", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            outro.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
