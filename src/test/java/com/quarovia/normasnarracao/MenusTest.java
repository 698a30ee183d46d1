/*
 * Robolectric tests of the menus and dialogs. They cover the settings screen's policy, rating and
 * sharing items, the quiz, about and app-search buttons on the first and sixth menu pages, and the
 * rating prompt AppRater shows after enough launches. Each action opens an AlertDialog that
 * responder answers by button, and the tests then read the next started intent. textoDaProximaTela
 * builds whatever activity that intent names and returns the text of one of its TextViews.
 */
package com.quarovia.normasnarracao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    static AlertDialog responder(int botao) {
        // Takes the most recently shown dialog, so each call must follow the action that opened
        // it.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        dialogo.getButton(botao).performClick();
        // Idling runs what the click posted, such as the next activity start or a toast.
        shadowOf(Looper.getMainLooper()).idle();
        return dialogo;
    }

    static String textoDaProximaTela(Activity origem, int id) throws Exception {
        Intent intent = shadowOf(origem).getNextStartedActivity();
        // The class comes from the intent's component name, so one helper serves MostrarTodos and
        // Sobre alike.
        Class<? extends Activity> tela = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return ((TextView) Robolectric.buildActivity(tela, intent).setup().get().findViewById(id)).getText().toString();
    }

    @Test
    public void politicaAvaliarECompartilharDoMenuDeConfiguracao() throws Exception {
        Configuracao config = Robolectric.buildActivity(Configuracao.class).setup().get();
        shadowOf(config).clickMenuItem(R.id.politica);
        responder(DialogInterface.BUTTON_POSITIVE);
        // The policy dialog's positive button leads to MostrarTodos showing the policy text.
        assertEquals(config.getString(R.string.politica), textoDaProximaTela(config, R.id.txtMostrar));

        shadowOf(config).clickMenuItem(R.id.avaliar);
        responder(DialogInterface.BUTTON_POSITIVE);
        Intent loja = shadowOf(config).getNextStartedActivity();
        // The rating item opens the app's store page with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, loja.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.normasnarracao", loja.getDataString());

        shadowOf(config).clickMenuItem(R.id.compartilharApp);
        responder(DialogInterface.BUTTON_POSITIVE);
        Intent envio = shadowOf(config).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        // The shared text ends with the same store page address.
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.example.normasnarracao"));

        shadowOf(config).clickMenuItem(R.id.compartilharApp);
        // The negative button closes the dialog and starts nothing, so no intent is left queued.
        assertFalse(responder(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(config).getNextStartedActivity());
    }

    @Test
    public void quizSobreEAplicativosDasPaginasUmESeis() throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager paginas = menu.findViewById(R.id.viewPager);
        String[] buscas = {"q=exemplo%20desenvolvedor", "q=joao%20exemplo%20silva"};
        int[] aplicativos = {R.id.imgAplicativo, R.id.imgAplicativ};
        for (int i = 0; i < 2; i++) {
            // i × 5 visits pages 0 and 5, the first and sixth, which carry their own copies of
            // these buttons; the app buttons there have different ids.
            paginas.setCurrentItem(i * 5, false);
            shadowOf(Looper.getMainLooper()).idle();

            // Cleared so the quiz button itself has to set numeroTelas for MostrarTodos to show
            // the quiz.
            Tabela1.numeroTelas = 0;
            menu.findViewById(R.id.imgQui).performClick();
            assertEquals(menu.getString(R.string.quiz), textoDaProximaTela(menu, R.id.txtMostrar));
            menu.findViewById(R.id.imgSobr).performClick();
            assertTrue(textoDaProximaTela(menu, R.id.txtSobre).startsWith("Normas Narrada Offline"));

            menu.findViewById(aplicativos[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            responder(DialogInterface.BUTTON_POSITIVE);
            Intent busca = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, busca.getAction());
            // Each page's app button searches the store with its own query.
            assertTrue(busca.getDataString().startsWith("https://play.google.com/store/search?" + buscas[i]));
        }
    }

    @Test
    public void avaliacaoPedidaDoQuinquagesimoInicioAteOSim() {
        SharedPreferences normas = RuntimeEnvironment.getApplication().getSharedPreferences("normas", 0);
        // Seeded at 48, the first launch counts 49 and shows no prompt, and the next counts 50 and
        // shows it. The prompt therefore begins at the fiftieth launch.
        normas.edit().putLong("normasnarracaoContador", 48).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        Robolectric.buildActivity(MainActivity.class).setup();
        // The neutral answer only postpones: the prompt returns on the next launch.
        responder(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Obrigado fica para proxima", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(MainActivity.class).setup();
        responder(DialogInterface.BUTTON_NEGATIVE);
        // The negative answer also leaves the flag false, so the prompt keeps returning.
        assertFalse(normas.getBoolean("normasnarracaoavaliar", false));

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Dialog pedido = responder(DialogInterface.BUTTON_POSITIVE);
        // Only the positive answer stores normasnarracaoavaliar as true.
        assertTrue(normas.getBoolean("normasnarracaoavaliar", false));
        assertEquals("Obrigado você será redirecionado para google play ", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(MainActivity.class).setup();
        // After that yes, the next launch shows no new dialog, so the latest dialog is still the
        // one answered.
        assertSame(pedido, ShadowDialog.getLatestDialog());
    }
}
