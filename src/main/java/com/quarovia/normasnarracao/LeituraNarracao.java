/*
 * Shows the text of one regulation PDF and narrates it through the Android TextToSpeech engine.
 * The PDF is picked by the number held in Tabela1.numero. onCreate binds the views, loads a banner
 * ad and creates a fresh static speech engine. It then fills a language spinner from the device
 * locales and a speed spinner with eleven rates, and wires the buttons. It ends with verificar,
 * which starts an ImportarTextos task that loads the chosen PDF into the text views. Narration
 * runs in MudarCorTexto tasks. The narrar button uses the static mudaBotao flag to switch between
 * starting such a task and stopping speech. The two page buttons only write flags into separate
 * shared preference files.
 */
package com.quarovia.normasnarracao;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class LeituraNarracao extends AppCompatActivity implements TextToSpeech.OnInitListener{

    Button proximo, voltar, narrar, proximaPagina, voltarPagina,importarTxt,configuracao,sobre,compartilhar,limpar, salvarTextos;
    public static final int VOICE_DATA_CHECK = 1;
    TextView entrada, txtpaginas,textView1;
    /**
     * Read in onCreate from "pegartodos" under the key "cortexto"; it falls back to Color.GREEN
     * when no value is stored.
     */
    int corTexto = 0;
    /**
     * Holds the task started most recently by narrar, voltar or proximo. Each press replaces the
     * reference without cancelling the earlier task.
     */
    MudarCorTexto mudar;
    /**
     * Static, so it outlives this activity instance; onCreate sets it back to true. True means the
     * next press of narrar starts a narration; false means it stops one.
     */
    static boolean mudaBotao = true;
    /**
     * Static and replaced on every onCreate, so the field always holds the engine of the latest
     * instance. The engine it replaces is shut down.
     */
    static TextToSpeech textToSpeech;
    ProgressBar progressBar;
    Spinner spn1, spn2;
    /**
     * tamanhoLetra comes from "fonte" in "pegartodos", with 14 as the default, and is applied to
     * entrada at the end of onCreate.
     */
    int pegarPosicao,tamanhoLetra;
    /**
     * Both start on the "pegartodos" file. The two page buttons later reassign sharedpreferences
     * to "verificarpause" or "verificarstop", so after a press it no longer points at
     * "pegartodos".
     */
    SharedPreferences sharedpreferences,sharedpreferences1;
    private AdView mAdView;
    ArrayAdapter<String> adapterSpinner1, adapterSpinner2;
    private String destFileName = "1.4";
    /**
     * Display names in the order of Locale.getAvailableLocales(). The language spinner position is
     * reused as an index into that same locale array.
     */
    private String[] languages = null;
    Notification notification;
    ScrollView scrollView;
    /**
     * Eleven speed labels. Their positions 0..10 map to speech rates in the spn2 listener, and
     * position 5 is "Normal".
     */
    ArrayList<String> velocidades = new ArrayList<String>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is visible, so the screen does not
        // switch off during a long narration.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_leitura_narracao);

        proximo = findViewById(R.id.btProximo);
        voltar = findViewById(R.id.btVoltar);
        entrada = findViewById(R.id.editText);
        narrar = findViewById(R.id.narrar);
        proximaPagina = findViewById(R.id.proximaPagina);
        voltarPagina = findViewById(R.id.voltarPagina);
        txtpaginas = findViewById(R.id.txtPagina);
        configuracao = findViewById(R.id.btConfig);
        mAdView = findViewById(R.id.adViewLeitura);
        AdRequest adRequest = new AdRequest.Builder().build(); // Criar solicitação de anúncio
        mAdView.loadAd(adRequest); // Carregar o banner com a solicitação de anúncio
        progressBar = findViewById(R.id.progressBar);
        scrollView = findViewById(R.id.scrolll);
        spn1 = findViewById(R.id.spinner1);
        spn2 = findViewById(R.id.spinner2);
        textView1 = findViewById(R.id.texto);
        txtpaginas = findViewById(R.id.txtPagina);

        // instancia o TexToSpeech passando a classe que implementa a interface OnInitListener
        if (textToSpeech != null) textToSpeech.shutdown();
        // The activity itself is the init listener, so onInit receives the engine's status once it
        // has bound. The spinner listeners call this same static field.
        textToSpeech = new TextToSpeech(this, this);
        // Resets the toggle, so the first press of narrar on a new screen always starts a
        // narration instead of stopping one.
        mudaBotao = true;


        sharedpreferences = getSharedPreferences("pegartodos", Context.MODE_PRIVATE);
        sharedpreferences.edit();
        // The value is used as the text size of entrada; TextView.setTextSize(float) treats it as
        // scaled pixels.
        tamanhoLetra = sharedpreferences.getInt("fonte", 14);

        // Any exception while building the language list is printed. The spinner then stays
        // without an adapter, and the rest of onCreate still runs.
        try {
            //Store the current default locale
            Locale defaultLocale = getResources().getConfiguration().locale;

            //Get the list of locales available to this device
            Locale locales[] = Locale.getAvailableLocales();
            // The array has one slot per available locale. A slot stays null if reading that
            // locale's name throws.
            languages = new String[locales.length];
            int languageIndex = 0;
            int selecionarIdioma = 0;

            // Each locale is handled in its own try, so one failing locale is skipped silently and
            // the loop goes on with the next.
            for (Locale devicePreferred : locales) {
                try {
                    // Compares names rendered in the default locale. If several locales match, the
                    // last one wins; if none matches, selecionarIdioma stays 0.
                    if (devicePreferred.getDisplayName().equals(defaultLocale.getDisplayName())) {
                        selecionarIdioma = languageIndex;
                    }

                    // The name is rendered in the device language. languageIndex advances only
                    // when this store succeeds, and the spinner position must stay in step with
                    // the locale array index used in the listener.
                    languages[languageIndex++] = devicePreferred.getDisplayName(defaultLocale);
                } catch (Exception ex) {
                }
            }

            adapterSpinner1 = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, languages);
            adapterSpinner1.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spn1.setAdapter(adapterSpinner1);
            // Preselects the device language. Setting a selection also makes the spinner report
            // it, which sets the engine language and shows the toast once at start.
            spn1.setSelection(selecionarIdioma);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sharedpreferences1 = getSharedPreferences("pegartodos",
                Context.MODE_PRIVATE);
        sharedpreferences1.edit();
        corTexto = sharedpreferences1.getInt("cortexto", Color.GREEN);

        spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                //Store the current default locale
                Locale defaultLocale = getResources().getConfiguration().locale;
                Locale devicePreferredLocales[] = Locale.getAvailableLocales();

                // Indexes a fresh copy of Locale.getAvailableLocales() with the spinner position.
                // This works only while the order matches the languages array built in onCreate.
                textToSpeech.setLanguage(devicePreferredLocales[arg2]);
                // Shown on every selection, including the one caused by setSelection in onCreate.
                Toast.makeText(getBaseContext(),"Caso a linguagem escolhida não estaja instalada no celular será usada linguagem padrão local",Toast.LENGTH_LONG).show();
            }

            // No selection leaves the engine language unchanged.
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Positions 0 to 4 are the slow labels, 5 is Normal and 6 to 10 are the fast labels; the
        // listener below depends on this order.
        velocidades.add("5x Lento");velocidades.add("4x Lento");
        velocidades.add("3x Lento");velocidades.add("2x Lento");
        velocidades.add("1x Lento");velocidades.add("Normal");
        velocidades.add("1x Rapido");velocidades.add("2x Rapido");velocidades.add("3x Rapido");velocidades.add("4x Rapido");velocidades.add("5x Rapido");

        adapterSpinner2 = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, velocidades);
        adapterSpinner2.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spn2.setAdapter(adapterSpinner2);
        // Position 5 is "Normal", so the speed listener starts the engine at rate 1.0.
        spn2.setSelection(5);


        spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Maps the position to a rate that is not linear. For example, "2x Lento" at
                // position 3 gives 0.5, and "3x Rapido" at position 8 gives 2.8. A position
                // outside 0..10 leaves the rate unchanged.
                if(arg2 == 0)
                    textToSpeech.setSpeechRate((float) 0.1);

                if(arg2 == 1)
                    textToSpeech.setSpeechRate((float) 0.2);

                if(arg2 == 2)
                    textToSpeech.setSpeechRate((float) 0.3);

                if(arg2 == 3)
                    textToSpeech.setSpeechRate((float) 0.5);

                if(arg2 == 4)
                    textToSpeech.setSpeechRate((float) 0.7);

                if(arg2 == 5)
                    textToSpeech.setSpeechRate((float) 1);

                if(arg2 == 6)
                    textToSpeech.setSpeechRate((float) 1.7);

                if(arg2 == 7)
                    textToSpeech.setSpeechRate((float) 2.3);

                if(arg2 == 8)
                    textToSpeech.setSpeechRate((float) 2.8);

                if(arg2 == 9)
                    textToSpeech.setSpeechRate((float) 3.5);

                if(arg2 == 10)
                    textToSpeech.setSpeechRate((float) 4.5);

            }

            // No selection keeps the current rate.
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        narrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True starts a narration task and flips the flag to false. False stops the
                // narration and flips it back, so each press alternates between the two.
                if(mudaBotao)
                {
                    // A new task is built on each start because a task object can execute only
                    // once. It gets the text, the scroll view, the activity and every control.
                    mudar = new MudarCorTexto(entrada, scrollView, narrar, proximo, voltar,LeituraNarracao.this,voltarPagina,proximaPagina,txtpaginas,configuracao);
                    mudar.execute();
                    mudaBotao = false;
                }
                else if(!mudaBotao){
                    // When an engine exists, only its speech is stopped and the task keeps its
                    // reference. The task is cancelled only in the branch where the static engine
                    // is null.
                    if(textToSpeech!= null)
                        textToSpeech.stop();
                    else if(mudar!= null){
                        // onCancelled is called directly here, and then cancel(true) asks the task
                        // to stop and allows its worker thread to be interrupted.
                        mudar.onCancelled();
                        mudar.cancel(true);
                    }
                    // Runs in both stop branches, so the next press starts a narration again.
                    mudaBotao = true;
                }
            }
        });


        voltar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts another narration task without changing mudaBotao, so the narrar toggle
                // does not reflect this run.
                mudar = new MudarCorTexto(entrada, scrollView, narrar, proximo, voltar,LeituraNarracao.this,voltarPagina,proximaPagina,txtpaginas,configuracao);
                mudar.execute();

            }
        });


        proximo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Same as voltar: a new task is started and the mudaBotao flag is left as it is.
                mudar = new MudarCorTexto(entrada, scrollView, narrar, proximo, voltar,LeituraNarracao.this,voltarPagina,proximaPagina,txtpaginas,configuracao);
                mudar.execute();

            }
        });



        // This button does not change the page here. It only stores pause = 1 in "verificarpause"
        // and replaces the sharedpreferences field.
        proximaPagina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedpreferences = getSharedPreferences("verificarpause",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("pause", 1);//ativa a pause
                // apply writes asynchronously, so a reader in the same process sees the value at
                // once from the in-memory copy.
                editor.apply();
            }
        });

        // Like proximaPagina, this only stores stop = 1, in the separate file "verificarstop".
        voltarPagina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedpreferences = getSharedPreferences("verificarstop",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("stop", 1);//ativa o stop
                editor.apply();
            }
        });

        configuracao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Configuracao screen on top of this one. Values it stores in
                // "pegartodos" are read again only when onCreate runs.
                Intent configuracaoIntent = new Intent(LeituraNarracao.this, Configuracao.class);
                startActivity(configuracaoIntent);
            }
        });

        // Runtime permission requests exist only from API 23 on. Older versions grant these at
        // install, and the results arrive under request code 12.
        if (Build.VERSION.SDK_INT>=23) {
            requestPermissions(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE",},12);
        }

        // Set after the views are bound and the preferences are read, and before the text is
        // loaded.
        entrada.setTextSize(tamanhoLetra);
        // Runs last in onCreate, so every view it passes to ImportarTextos is already bound.
        verificar();
    }

    // Implementa o  TextToSpeech
    public void onInit(int status) {

        // Any status other than SUCCESS is only logged; the engine field stays set and later calls
        // still go to it.
        if (status == TextToSpeech.SUCCESS) {

            // Uses only the language part of the default locale, so a pt_BR device asks for plain
            // "pt" with no country.
            int result = textToSpeech.setLanguage(new Locale(Locale.getDefault().getLanguage()));
            Log.e("INICIO","PASSSOU NA INICIALIZAÇÂO");

            // A missing or unsupported language is only logged. The engine keeps whatever language
            // it already had, and the spinner choice can replace it later.
            if (result == TextToSpeech.LANG_MISSING_DATA || result ==
                    TextToSpeech.LANG_NOT_SUPPORTED){
                Log.e("TTS", "Linguagem Não Suportada");
            }

        } else {
            Log.e("TTS", "Falha a inicialização!");
        }
    }
    /**
     * Picks the asset PDF from Tabela1.numero and starts one ImportarTextos task for it. For
     * example, numero 12 loads NR12.pdf. Values outside 1 to 36 start no task, and the text stays
     * empty.
     */
    public void verificar(){
        // The branches differ only in the number inside the file name. The task always receives
        // the same views, the progress bar and this activity.
        if(Tabela1.numero == 1){
            String path = Uri.fromFile(new File("//assets/NR1.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 2){
            String path = Uri.fromFile(new File("//assets/NR2.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 3){
            String path = Uri.fromFile(new File("//assets/NR3.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 4){
            String path = Uri.fromFile(new File("//assets/NR4.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 5){
            String path = Uri.fromFile(new File("//assets/NR5.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 6){
            String path = Uri.fromFile(new File("//assets/NR6.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 7){
            String path = Uri.fromFile(new File("//assets/NR7.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 8){
            String path = Uri.fromFile(new File("//assets/NR8.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 9){
            String path = Uri.fromFile(new File("//assets/NR9.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 10){
            String path = Uri.fromFile(new File("//assets/NR10.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 11){
            String path = Uri.fromFile(new File("//assets/NR11.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 12){
            String path = Uri.fromFile(new File("//assets/NR12.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 13){
            String path = Uri.fromFile(new File("//assets/NR13.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 14){
            String path = Uri.fromFile(new File("//assets/NR14.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 15){
            String path = Uri.fromFile(new File("//assets/NR15.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 16){
            String path = Uri.fromFile(new File("//assets/NR16.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 17){
            String path = Uri.fromFile(new File("//assets/NR17.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 18){
            String path = Uri.fromFile(new File("//assets/NR18.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 19){
            String path = Uri.fromFile(new File("//assets/NR19.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 20){
            String path = Uri.fromFile(new File("//assets/NR20.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 21){
            String path = Uri.fromFile(new File("//assets/NR21.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 22){
            String path = Uri.fromFile(new File("//assets/NR22.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 23){
            String path = Uri.fromFile(new File("//assets/NR23.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 24){
            String path = Uri.fromFile(new File("//assets/NR24.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 25){
            String path = Uri.fromFile(new File("//assets/NR25.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 26){
            String path = Uri.fromFile(new File("//assets/NR26.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 27){
            String path = Uri.fromFile(new File("//assets/NR27.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 28){
            String path = Uri.fromFile(new File("//assets/NR28.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 29){
            String path = Uri.fromFile(new File("//assets/NR29.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 30){
            String path = Uri.fromFile(new File("//assets/NR30.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 31){
            String path = Uri.fromFile(new File("//assets/NR31.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 32){
            String path = Uri.fromFile(new File("//assets/NR32.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 33){
            String path = Uri.fromFile(new File("//assets/NR33.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 34){
            String path = Uri.fromFile(new File("//assets/NR34.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 35){
            String path = Uri.fromFile(new File("//assets/NR35.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }else if(Tabela1.numero == 36){
            String path = Uri.fromFile(new File("//assets/NR36.pdf")).getPath();
            new ImportarTextos(entrada,textView1,this,path,progressBar,proximaPagina,voltarPagina,txtpaginas,narrar,voltar,proximo,configuracao).execute();
        }
    }

}
