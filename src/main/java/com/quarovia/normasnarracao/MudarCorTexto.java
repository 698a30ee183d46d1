/*
 * Highlights the text of a TextView line by line, either step by step or in step with speech.
 * doInBackground splits the text into lines in dado and wires the step, back and narrate buttons
 * plus an utterance listener on the shared LeituraNarracao.textToSpeech. Every handler moves two
 * counters, cont (the next line) and fim (the character end of the highlight), then calls
 * publishProgress so onProgressUpdate repaints a background span from 0 to fim. The narrate button
 * uses the static LeituraNarracao.mudaBotao flag to switch between narrarr plus esconder and
 * mostrar. The task must run before any button works, and textToSpeech must already exist when it
 * does.
 */
package com.quarovia.normasnarracao;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashMap;

public class MudarCorTexto extends AsyncTask {
    Button sobre;
    Button compartilhar;
    Button configuracao;
    Button limpar;
    static boolean ver;

    Button narrar;
    Button voltar;
    Button proximo;
    /**
     * Index in dado of the next line to highlight or speak; 0 means nothing is done yet, and
     * dado.length means the last line has been reached.
     */
    int cont = 0;
    /**
     * Character offset where the highlight ends; each line counted adds its length plus one for
     * the newline that split removed.
     */
    int fim;
    Button voltarPagina;
    Button proximaPagina;
    TextView entrada;
    ScrollView scrollView;
    Context context;
    SharedPreferences sharedpreferences;
    TextView txtQtdPaginas;
    /**
     * Lines of entrada, filled by doInBackground and refilled by narrarr so narration reads the
     * current text.
     */
    String[] dado = null;
    /**
     * One map is reused for every speak call; narrarr overwrites its utterance id with the line
     * text before each call, and onStart reads that text back as s.
     */
    HashMap<String,String> params = new HashMap<String, String>();

    /**
     * This constructor is given scrollView and txtQtdPaginas, which onProgressUpdate, mostrar and
     * esconder use; the other one looks them up on entrada's screen.
     */
    public MudarCorTexto(TextView entrada, ScrollView scrollView, Button narrar, Button proximo,
                         Button voltar, Context context, Button voltarPagina, Button proximaPagina,
                         TextView txtQtdPaginas, Button configuracao){

        this.entrada = entrada;
        this.scrollView = scrollView;
        this.narrar = narrar;
        this.proximo = proximo;
        this.voltar = voltar;
        this.context = context;
        this.voltarPagina = voltarPagina;
        this.proximaPagina = proximaPagina;
        this.txtQtdPaginas = txtQtdPaginas;
        this.configuracao = configuracao;
    }

    /**
     * Same setup as the other constructor, with the parameters in another order. The two
     * findViewById lookups only succeed if entrada is already in a view tree that holds those ids;
     * otherwise those two fields stay null.
     */
    public MudarCorTexto(Context context, TextView entrada, Button proximaPagina,
                         Button voltarPagina, Button narrar, Button proximo, Button voltar,
                         Button configuracao){

        this.context = context;
        this.entrada = entrada;
        this.scrollView = entrada.getRootView().findViewById(R.id.scrolll);
        this.txtQtdPaginas = entrada.getRootView().findViewById(R.id.txtPagina);

        this.proximaPagina = proximaPagina;
        this.voltarPagina = voltarPagina;
        this.narrar = narrar;
        this.voltar = voltar;
        this.proximo = proximo;
        this.configuracao = configuracao;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    protected Object doInBackground(Object[] objects) {
        // String.split drops trailing empty strings, so "a\nb\n\n" gives two lines, while a blank
        // line in the middle stays as an entry of length 0.
        dado = (entrada.getText().toString()).split("\n");

        // função botão avançar -------------------------------------------------------------
        proximo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int tamTextoTotal = dado.length;

                entrada.setFocusableInTouchMode(false);
                entrada.setCursorVisible(false);
                entrada.setFocusable(false);
                entrada.setLongClickable(false);

                // The guard keeps cont inside dado. Example with the lines "ab" and "cde": the
                // first tap gives fim 0+2+1=3 (covering "ab" and its newline) and cont 1. The
                // second tap gives fim 3+3+1=7 and cont 2, and onProgressUpdate then clamps 7 to
                // the text length 6.
                if (cont < tamTextoTotal) {
                    fim = fim + dado[cont].length();
                    cont++;
                    fim++;
                    publishProgress();// pinta a tela --------
                }

            }
        });

        // função botão voltar -----------------------------------------------------------------
        voltar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                entrada.setFocusableInTouchMode(false);
                entrada.setCursorVisible(false);
                entrada.setFocusable(false);
                entrada.setLongClickable(false);

                // Undoes one forward step by subtracting the newline and the line length. For
                // example, cont 1 and fim 3 with a first line "ab" give cont 0 and fim 3-1-2=0. A
                // result below zero is clamped, so setSpan never gets a negative end.
                if (cont >= 1) {
                    cont--;
                    fim--;

                    fim = fim - (dado[cont].length());
                    if (fim <= 0) {
                        fim = 0;
                        publishProgress();// pinta a tela --------
                        return;
                    } else {
                        publishProgress();// pinta a tela --------
                    }
                }
            }
        });

        // ação narrar ------------------------------------------------------------------------------------
        narrar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if((LeituraNarracao.mudaBotao)){// Entre aqui quando clicar no botão narrar o flag = true
                    narrar.setBackgroundResource(R.drawable.stop); // narrar. vira pause para apara a narração
                    narrarr();// Inicia o método narrar que carrega o método mudar cor da Tela
                    esconder(); // Esconde os componentes da tela ---------------------------------
                    LeituraNarracao.mudaBotao = false; // muda o flag para false

                    return;
                } else if(!(LeituraNarracao.mudaBotao)) {// Entre aqui quando clicar no botão pause que é logo após clicar no narrar
                    mostrar(); // Ao clicar no botão pause você irá ver todos os componentes da tela
                    LeituraNarracao.mudaBotao = true; // muda o flag para true

                    if(LeituraNarracao.textToSpeech != null){
                        LeituraNarracao.textToSpeech.stop();// se pausa a narração encerra a variável tt s
                    }
                    return;
                }

            }

        });

        // Called directly on the static engine, so LeituraNarracao.textToSpeech must be non-null
        // when the task runs. This one listener serves every utterance that narrarr queues.
        LeituraNarracao.textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                // s is the utterance id, which narrarr sets to the line text, so s.length() plus
                // one newline moves the highlight to the end of the line now starting. For
                // example, a 40-character line moves fim by 41.
                cont++;
                fim++;
                fim = fim + s.length();
                publishProgress();// pinta a tela --------
            }

            @Override
            public void onDone(String s) {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onStop(String s, boolean b) {
                super.onStop(s, b);

                // A stored pause value of 1 means this stop should rewind: cont and fim go back to
                // 0 and the value is reset to 0, so only one stop uses it. Without that value, a
                // stop keeps the position and narrarr resumes from cont.
                sharedpreferences = context.getSharedPreferences("verificarpause", Context.MODE_PRIVATE);
                int verificador;
                SharedPreferences.Editor editor = sharedpreferences.edit();
                verificador = sharedpreferences.getInt("pause",0);

                if (verificador == 1){
                    cont = 0; fim =0;
                    editor.putInt("pause",0);
                    editor.apply();
                }
            }
        });

        return null;
    }


    /**
     * Stops speech only; cont and fim keep their values, so setCont and setFim are the way to
     * rewind.
     */
    public void zerar(){

        if(LeituraNarracao.textToSpeech != null) {
            LeituraNarracao.textToSpeech.stop();
        }

    }

    /**
     * Pause state: stops speech, shows the controls again, switches the icon to play and sets
     * mudaBotao to true so the next narrate tap starts narration.
     */
    private void mostrar(){

        if(LeituraNarracao.textToSpeech != null){
            LeituraNarracao.textToSpeech.stop();
        }

        configuracao.setVisibility(Button.VISIBLE);
        voltar.setVisibility(Button.VISIBLE);
        proximo.setVisibility(Button.VISIBLE);
        voltarPagina.setVisibility(Button.VISIBLE);
        proximaPagina.setVisibility(Button.VISIBLE);
        txtQtdPaginas.setVisibility(Button.VISIBLE);
        narrar.setBackgroundResource(R.drawable.play);
        LeituraNarracao.mudaBotao = true;

    }

    /**
     * Narration state: INVISIBLE rather than GONE keeps the space of the hidden controls, so the
     * layout around the text keeps its size.
     */
    private void esconder(){

        LeituraNarracao.mudaBotao = false;

        narrar.setBackgroundResource(R.drawable.stop);
        configuracao.setVisibility(Button.INVISIBLE);
        voltar.setVisibility(Button.INVISIBLE);
        proximo.setVisibility(Button.INVISIBLE);
        voltarPagina.setVisibility(Button.INVISIBLE);
        proximaPagina.setVisibility(Button.INVISIBLE);
        txtQtdPaginas.setVisibility(Button.INVISIBLE);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onProgressUpdate(Object[] values) {

        // Runs on the UI thread after each publishProgress. The whole text is rebuilt into a fresh
        // SpannableString each time, so only one highlight span exists, from 0 to fim.
        int tamTextoTotal = entrada.getText().toString().length();

        sharedpreferences = context.getSharedPreferences("pegartodos",
                Context.MODE_PRIVATE);
        // The highlight colour comes from the preferences file pegartodos, key cortexto, with
        // Color.GREEN when nothing is stored.
        int corFundo = sharedpreferences.getInt("cortexto",Color.GREEN);

        // Clamping writes back into the fim field, so later steps count from the text length
        // rather than from the overshoot.
        if( fim >= tamTextoTotal){

            fim = tamTextoTotal;
            SpannableString texto = new SpannableString(entrada.getText().toString());
            texto.setSpan(new BackgroundColorSpan(corFundo), 0, fim, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            entrada.setText(texto);

            // Scrolls so the line holding offset fim sits about 300 pixels below the top of the
            // viewport. getLayout is null until the TextView has been laid out.
            scrollView.scrollTo(0, entrada.getLayout().getLineTop(
                    entrada.getLayout().getLineForOffset(fim)) - 300);

            return;
        } else {

            SpannableString texto = new SpannableString(entrada.getText().toString());
            texto.setSpan(new BackgroundColorSpan(corFundo), 0, fim, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            entrada.setText(texto);

            scrollView.scrollTo(0, entrada.getLayout().getLineTop(
                    entrada.getLayout().getLineForOffset(fim)) - 300);
        }

    }

    public void narrarr(){

        dado = (entrada.getText().toString()).split("\n");
        // Once every line has been read (cont equals the line count), narration starts over from
        // the first line and the highlight is reset.
        if(dado.length == cont){cont = 0; fim=0;}

        // Queuing runs on a new thread. QUEUE_ADD keeps the lines in order after anything already
        // queued, and onStart advances the highlight as each one begins. An exception ends the
        // loop, so the later lines are not queued.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    for (int i = cont; i < dado.length; i++){
                        String text = dado[i];
                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,text);
                        LeituraNarracao.textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, params);
                    }
                }catch(Exception e){
                }
            }
        });
        thread.start();

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * cont and fim must be set together and agree (fim equals the lengths of the lines before cont
     * plus one per line); otherwise the highlight and the narration start point drift apart.
     */
    public void setCont(int cont) {
        this.cont = cont;
    }

    public void setFim(int fim) {
        this.fim = fim;
    }

}
