/*
 * Background task that extracts the text of the PDF at caminho, saves it to a temporary file,
 * reads it back and splits it into pages of 200 lines, then shows them in entrada with next and
 * previous buttons. doInBackground drives the chain gravar, ler, capturar on the worker thread,
 * and each step calls publishProgress, whose handler on the UI thread shows either the loading
 * view with contador as progress or, once abrir is true, the page at index numero. paginas,
 * numero, abrir and abrirPaginas are the state shared between the worker steps, the progress
 * handler and the page button listeners.
 */
package com.quarovia.normasnarracao;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImportarTextos extends AsyncTask {
    TextView entrada;
    TextView texto;
    ProgressBar progressBar;
    Button proximaPagina;
    Button voltarPagina;
    TextView txtpaginas;
    Context context;
    String caminho;
    Button narrar;
    Button voltar;
    Button proximo;
    Button configuracao;

    /**
     * Progress shown by visivel, bumped once per PDF page, once in gravar, ten times during the
     * pauses and once per line in capturar, so it can pass the bar's maximum of 100.
     */
    int contador = 0;
    int n = 0;
    StringBuilder parsedText;
    ArrayList<String> paginas = new ArrayList<String>();
    boolean abrir = false, abrirPaginas = false;
    /**
     * Index into paginas of the page on screen.
     */
    int numero = 0;
    MudarCorTexto mudar;
    String pagina;
    SharedPreferences sharedpreferences;

    public ImportarTextos(TextView entrada,
                          TextView texto, Context context, String caminho,ProgressBar progressBar,Button proximaPagina,
                          Button voltarPagina,TextView txtpaginas,Button narrar,Button voltar,
                          Button proximo,Button configuracao) {
        super();
        this.entrada = entrada;
        this.texto=texto;
        this.context = context;
        this.caminho = caminho;
        this.progressBar=progressBar;
        this.proximaPagina=proximaPagina;
        this.voltarPagina=voltarPagina;
        this.txtpaginas=txtpaginas;
        this.narrar=narrar;
        this.voltar=voltar;
        this.proximo=proximo;
        this.configuracao=configuracao;

    }





    @Override
    protected void onProgressUpdate(Object[] values) {
        // Runs on the UI thread. abrir switches from the progress view to page display once
        // paginas is filled.
        if (abrir == true) {
            texto.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            entrada.setText(paginas.get(numero)+"\n\n\n\n" +
                    "\n\n\n\n" +
                    "\n\n\n" +
                    "\n\n\n\n");
            if (abrirPaginas == true) {
                proximaPagina.setVisibility(View.VISIBLE);
                voltarPagina.setVisibility(View.VISIBLE);
                txtpaginas.setVisibility(View.VISIBLE);
                int size=paginas.size();
                // After a split, index 0 is not a text page, so a text split into 3 pages has size
                // 4 and shows "PAGINAS: 1/3".
                txtpaginas.setText("PAGINAS: "+numero+"/"+(size-1));
            }
        } else if (abrir == false) {
            // visivel publishes progress itself, so while abrir is false each update schedules the
            // next one and the bar keeps being refreshed with contador.
            visivel();
        }
        super.onProgressUpdate(values);
    }

    @Override
    protected Object doInBackground(Object[] params) {

        parsedText = new StringBuilder();
        PdfReader reader = null;
        try {

            reader = new PdfReader(caminho);

            n = reader.getNumberOfPages();
            // i is incremented inside the call because iText numbers pages from 1: the first pass
            // reads page 1 and the last reads page n. A PDF with zero pages skips the loop, so
            // nothing is saved or split and abrir stays false.
            for (int i = 0; i < n; ) {

                parsedText
                        .append(PdfTextExtractor.getTextFromPage(reader, ++i).trim()
                                + "\n");
                contador++;
                // On the last page the text is complete, so gravar runs the save, reread and split
                // before this page's publishProgress.
                if (i == n) {
                    gravar();
               }
                publishProgress();
            }
        } catch (Exception e) {
            System.out.println(e);
            // Shows the failure as the page, which also takes down the loading view.
            capturar("Não foi possível ler " + caminho + "\n" + e);
        } finally {
            // Closes the reader after success and failure alike.
            if (reader != null) {
                reader.close();
            }
        }

        // These listeners are set only after extraction and splitting have finished, so the page
        // buttons do nothing until the pages exist.
        voltarPagina.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops at 1 because, after a split of 200 lines or more, index 0 is not a text
                // page.
                if( numero>1){
                    numero -=1;
                    abrir=true;
                    abrirPaginas=true;
                    publishProgress();
                }
                // After every tap, whether or not the page changed, stores pause=1 in
                // "verificarpause" and calls zerar on a new MudarCorTexto built from the same
                // views.
                sharedpreferences = context.getSharedPreferences("verificarpause",
                        Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("pause",1);
                editor.apply();
                mudar =new MudarCorTexto(context,entrada,proximaPagina,voltarPagina,narrar,voltar,proximo,configuracao);
                mudar.zerar();

            }
        });

        proximaPagina.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int size = paginas.size();
                // The last valid index is size-1, so numero never points past the final page.
                if (numero < (size -1)) {
                    numero+=1;
                    abrir=true;
                    abrirPaginas=true;
                    publishProgress();

                }
                sharedpreferences = context.getSharedPreferences("verificarpause",
                        Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("pause",1);
                editor.apply();
                mudar =new MudarCorTexto(context,entrada,proximaPagina,voltarPagina,narrar,voltar,proximo,configuracao);
                mudar.zerar();
            }
        });


        return null;


    }

    public void visivel() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(contador);
        texto.setVisibility(View.VISIBLE);
        texto.setBackgroundColor(Color.YELLOW);
        texto.setText("Verificando atualização\n\nAguarde");
        publishProgress();
    }

    public void invisivel() {
        texto.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        entrada.setText(paginas.get(numero)+"\n\n\n\n" +
                "\n\n\n\n" +
                "\n\n\n" +
                "\n\n\n\n");
        if (abrirPaginas == true) {
            proximaPagina.setVisibility(View.VISIBLE);
            voltarPagina.setVisibility(View.VISIBLE);
        }
    }

    public void gravar() {
        boolean gravou = false;
        // Both branches below do the same thing: File.delete only removes an empty folder, and
        // mkdirs creates it again when it is missing.
        File pasta = new File("/storage/emulated/0/" + ".NormasNarradas");

        if (!pasta.exists()) {
            pasta.delete();
            pasta.mkdirs();

        } else if (pasta.exists()) {
            pasta.delete();
            pasta.mkdirs();

        }
        contador++;
        publishProgress();
        FileOutputStream out = null;
        try {
            // abrir streams de saída e início

            out = new FileOutputStream(new File(
                    "/storage/emulated/0/" + ".NormasNarradas", ".temporario.txt"));

            out.write(parsedText.toString().getBytes());
            out.close();

            gravou = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            gravou = false;

        } catch (IOException e) {
            e.printStackTrace();
            gravou = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Ten pauses of 300 ms, about 3 s in all, each refreshing the bar and advancing contador
        // before the file is read back.
        if (gravou == true) {
            for (int i = 0; i < 10; i++) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                publishProgress();
                contador += 1;

            }

            ler();
        } else {
            // The temporary file could not be written, so the extracted text is used directly.
            capturar(parsedText.toString());
        }

    }

    public void ler() {


        File arq = new File("/storage/emulated/0/" + ".NormasNarradas/",
                ".temporario.txt");
        // abrir streams de entrada e entrada
        FileInputStream in = null;
        try {
            in = new FileInputStream(arq);
        } catch (FileNotFoundException e1) {

            e1.printStackTrace();
        }

        // The array is first sized from the file length, then replaced by one sized from the
        // stream's available() count, and filled by a single read call.
        byte[] bytes = new byte[(int) arq.length()];
        try {
            bytes = new byte[in.available()];
        } catch (IOException e) {

            e.printStackTrace();
        }
        try {
            in.read(bytes);
        } catch (IOException e) {

            e.printStackTrace();
        }
        try {
            in.close();
        } catch (IOException e) {

            e.printStackTrace();
        }


        // Decoded with the platform default charset, the same one getBytes used in gravar, so the
        // text comes back as it was written.
        String texto = new String(bytes);
        capturar(texto);
}

    public void capturar(String s) {


        //tenho que corta porcontador de linha
        //primeito converte string em array
        //depois separa em blocos de 200 linhas
        String[] resultado = s.split("\n");
        int length = resultado.length;
        paginas.clear();

if(length>=200){
    try {
        abrirPaginas = true;
        // Index 0 holds whatever pagina contained before the split, so reading starts at index 1.
        numero=1;
        for (int j = 0; j <= (length); j++) {


            // The j!=length test avoids an empty extra page when length is a multiple of 200: with
            // 400 lines, j=400 is left to the final branch below.
            if (j%200==0 && j!=length) {
                paginas.add(pagina);

                pagina = "";
            }

            if (j ==(length)) {
                paginas.add(pagina);
                abrir = true;
                abrirPaginas=true;
                publishProgress();
            }else {

                // Each line is prefixed with a newline, so every page begins with a blank line.
                pagina += "\n" + resultado[j];
                contador+=1;
            }
        }


        abrir = true;
        publishProgress();
    } catch (Exception e) {

    }
    abrir = true;
    abrirPaginas=true;
    publishProgress();
}else{
    // Under 200 lines the whole text is the single entry at index 0. abrirPaginas is not set here,
    // so no page buttons appear.
    paginas.add(s);
    abrir = true;
    publishProgress();
}




    }

}
