/*
 * Robolectric tests of the reading screen LeituraNarracao. They cover opening a norm from the
 * menu, paging long PDFs, narration with line highlighting, the step buttons, failed imports, and
 * the speech language and rate lists. The screen takes its norm from the static Tabela1.numero and
 * loads text through the ImportarTextos AsyncTask. Each test therefore sets that number, builds
 * the activity, and drains background tasks and the main looper with esperarTarefas before
 * checking views. importar starts the same task on a chosen file, and fimDoDestaque reads the end
 * of the highlight span to track the reading position.
 */
package com.quarovia.normasnarracao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LeituraNarracaoTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    /** Waits for the AsyncTasks already queued (they run one after another), then for the main looper. */
    static void esperarTarefas() throws Exception {
        esperarSegundoPlano();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Queues a task that only counts down a latch. Because SERIAL_EXECUTOR runs tasks in order,
     * its run means every task queued earlier has finished. The call fails after 60 seconds.
     */
    static void esperarSegundoPlano() throws Exception {
        CountDownLatch fim = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fim::countDown);
        assertTrue(fim.await(60, TimeUnit.SECONDS));
    }

    /** Starts the import of caminho on the views of l, as LeituraNarracao.verificar does. */
    static ImportarTextos importar(LeituraNarracao l, String caminho) {
        // The views are passed by position, in the order the ImportarTextos constructor takes
        // them.
        ImportarTextos tarefa = new ImportarTextos(l.entrada, l.textView1, l, caminho, l.progressBar,
                l.proximaPagina, l.voltarPagina, l.txtpaginas, l.narrar, l.voltar, l.proximo, l.configuracao);
        tarefa.execute();
        return tarefa;
    }

    static LeituraNarracao abrirNorma(int numero) throws Exception {
        Tabela1.numero = numero;
        LeituraNarracao leitura = Robolectric.buildActivity(LeituraNarracao.class).setup().get();
        esperarTarefas();
        return leitura;
    }

    static int fimDoDestaque(TextView entrada) {
        Spanned texto = (Spanned) entrada.getText();
        BackgroundColorSpan[] destaques = texto.getSpans(0, texto.length(), BackgroundColorSpan.class);
        // Gives 0 when there is no highlight span; only the first span found is read.
        return destaques.length == 0 ? 0 : texto.getSpanEnd(destaques[0]);
    }

    @Test
    public void botoesDasPaginasAbremASuaNorma() throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager paginas = menu.findViewById(R.id.viewPager);
        // Index 5 is the sixth page, Tabela6, which holds the norm 36 button; idling lets the
        // pager build that page's views.
        paginas.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.imgNrtrintaseis).performClick();

        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(LeituraNarracao.class.getName(), intent.getComponent().getClassName());
        // The button hands the norm over through the static Tabela1.numero. That value is already
        // set when the intent is replayed.
        assertEquals(36, Tabela1.numero);
        LeituraNarracao leitura = Robolectric.buildActivity(LeituraNarracao.class, intent).setup().get();
        esperarTarefas();

        assertTrue(leitura.entrada.getText().toString().startsWith("NR 36 - Segurança e Saúde no Trabalho"));
        assertEquals(View.INVISIBLE, leitura.progressBar.getVisibility());
        // Once loading is done the progress bar is hidden, and for this norm the next-page button
        // stays hidden too.
        assertEquals(View.INVISIBLE, leitura.proximaPagina.getVisibility());
    }

    @Test
    public void numeroForaDasNormasNaoImportaNada() throws Exception {
        // 37 lies outside the norms the screen knows, so nothing is imported and the title view
        // stays hidden.
        LeituraNarracao leitura = abrirNorma(37);
        assertEquals("", leitura.entrada.getText().toString());
        assertEquals(View.INVISIBLE, leitura.textView1.getVisibility());
    }

    @Test
    public void textoLongoEmPaginasDeDuzentasLinhas() throws Exception {
        // A 450-line PDF is written with the com.lowagie library so the screen has to page it.
        File pdf = pasta.newFile("longo.pdf");
        Document documento = new Document();
        PdfWriter.getInstance(documento, new FileOutputStream(pdf));
        documento.open();
        for (int i = 1; i <= 450; i++) {
            documento.add(new Paragraph("linha " + i));
        }
        documento.close();

        LeituraNarracao l = abrirNorma(0);
        importar(l, pdf.getPath());
        esperarTarefas();
        assertEquals("PAGINAS: 1/3", l.txtpaginas.getText().toString());
        assertTrue(l.entrada.getText().toString().trim().startsWith("linha 1\n"));

        // Back on page 1 and a third forward press on page 3 both stop at the ends, so the counter
        // stays between 1/3 and 3/3.
        l.voltarPagina.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PAGINAS: 1/3", l.txtpaginas.getText().toString());
        for (int i = 0; i < 3; i++) {
            l.proximaPagina.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("PAGINAS: 3/3", l.txtpaginas.getText().toString());
        assertTrue(l.entrada.getText().toString().trim().startsWith("linha 401\n"));
    }

    @Test
    public void narrarFalaCadaLinhaEDestacaAteParar() throws Exception {
        LeituraNarracao l = abrirNorma(1);
        String[] linhas = l.entrada.getText().toString().split("\n");
        assertTrue(linhas[0].startsWith("NR 1 - "));
        // narrar toggles: presses one and three start narration and press two stops it. After
        // three presses the screen is narrating, with the configuration and step buttons hidden.
        l.narrar.performClick();
        esperarTarefas();
        l.narrar.performClick();
        l.narrar.performClick();
        assertEquals(View.INVISIBLE, l.configuracao.getVisibility());
        assertEquals(View.INVISIBLE, l.proximo.getVisibility());

        ShadowTextToSpeech voz = shadowOf(LeituraNarracao.textToSpeech);
        // Polls for at most 100 × 50 ms = 5 seconds, until one utterance per line has been spoken.
        for (int i = 0; i < 100 && voz.getSpokenTextList().size() < linhas.length; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(linhas), voz.getSpokenTextList());
        String ultima = linhas[linhas.length - 1];
        // After the last line, the highlight ends one character past it, covering its newline. For
        // example, a last line at offset 100 with length 20 gives an end of 121.
        assertEquals(l.entrada.getText().toString().indexOf(ultima) + ultima.length() + 1, fimDoDestaque(l.entrada));

        // A fourth press stops speech and brings back the buttons hidden while narrating.
        l.narrar.performClick();
        assertTrue(voz.isStopped());
        assertEquals(View.VISIBLE, l.configuracao.getVisibility());
        assertEquals(View.VISIBLE, l.proximo.getVisibility());
        assertTrue(LeituraNarracao.mudaBotao);
    }

    @Test
    public void passosMovemODestaqueSemPassarDoInicio() throws Exception {
        LeituraNarracao l = abrirNorma(1);
        String[] linhas = l.entrada.getText().toString().split("\n");
        // Three presses end the highlight after the second line. With line lengths 10 and 12, for
        // example, the end is 10 + 12 + 2 = 24, counting both newlines.
        l.proximo.performClick();
        esperarTarefas();
        l.proximo.performClick();
        l.proximo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(linhas[0].length() + linhas[1].length() + 2, fimDoDestaque(l.entrada));

        // Three back presses from the second line would pass the start, but the highlight end does
        // not go below 0.
        for (int i = 0; i < 3; i++) {
            l.voltar.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fimDoDestaque(l.entrada));
        l.proximo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // From the start, one forward press covers the first line and its newline.
        assertEquals(linhas[0].length() + 1, fimDoDestaque(l.entrada));

        // Built as ImportarTextos builds it, with the second constructor.
        new MudarCorTexto(l, l.entrada, l.proximaPagina, l.voltarPagina, l.narrar, l.proximo,
                l.voltar, l.configuracao).execute();
        // After a new MudarCorTexto has run, one press again ends after the first line, so the
        // position does not carry over from the earlier task.
        esperarTarefas();
        l.proximo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(linhas[0].length() + 1, fimDoDestaque(l.entrada));
    }

    @Test
    public void pdfIlegivelOuGravacaoQueFalhaNaoPrendemACarga() throws Exception {
        LeituraNarracao l = abrirNorma(0);
        // An empty file is no readable PDF. The screen shows an error that starts with its path,
        // and the progress bar is hidden rather than left running.
        File vazio = pasta.newFile("vazio.pdf");
        importar(l, vazio.getPath());
        esperarTarefas();
        assertTrue(l.entrada.getText().toString().startsWith("Não foi possível ler " + vazio.getPath()));
        assertEquals(View.INVISIBLE, l.progressBar.getVisibility());

        // A folder where gravar writes its temporary file makes the write fail.
        File bloqueio = new File("/storage/emulated/0/.NormasNarradas/.temporario.txt");
        bloqueio.delete();
        bloqueio.mkdirs();
        try {
            // The bundled norm still appears on screen even though saving its temporary copy
            // fails.
            ImportarTextos tarefa = importar(l, "/assets/NR1.pdf");
            esperarSegundoPlano();
            // Until abrir is set, each progress update posts another, so the looper never idles.
            assertTrue(tarefa.abrir);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(l.entrada.getText().toString().startsWith("NR 1 - "));
        } finally {
            // Deleted in finally so the folder cannot make later writes to that path fail.
            bloqueio.delete();
        }
    }

    @Test
    public void listasEscolhemIdiomaEVelocidade() throws Exception {
        LeituraNarracao l = abrirNorma(0);
        // The platform stores speech rate × 100 in mParams, so 100 means rate 1.0 and 280 means
        // 2.8.
        Bundle parametros = ReflectionHelpers.getField(LeituraNarracao.textToSpeech, "mParams");
        assertEquals(100, parametros.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));

        // spn1 is expected to list locales in Locale.getAvailableLocales order, so GERMANY's index
        // in that list selects it.
        int alemao = Arrays.asList(Locale.getAvailableLocales()).indexOf(Locale.GERMANY);
        l.spn1.setSelection(alemao);
        // Position 8 of the speed list is expected to give rate 2.8.
        l.spn2.setSelection(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Locale.GERMANY, shadowOf(LeituraNarracao.textToSpeech).getCurrentLanguage());
        assertEquals(280, parametros.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }
}
