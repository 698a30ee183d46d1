/*
 * Robolectric tests of the settings screen Configuracao. They check that its colour and font-size
 * choices are stored in the "pegartodos" preferences and carry into LeituraNarracao's text size
 * and highlight colour. The helpers pegartodos and abrir store a size and colour before the
 * activity is built, since the screen reads them when created. The tests also cover the size
 * limits and the restore button.
 */
package com.quarovia.normasnarracao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracaoTest {

    /**
     * Opens the same private preferences file that Configuracao writes under the keys fonte and
     * cortexto.
     */
    static SharedPreferences pegartodos() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pegartodos", 0);
    }

    static Configuracao abrir(int fonte, int cor) {
        // commit writes synchronously, so the values are stored before the activity built on the
        // next line reads them.
        pegartodos().edit().putInt("fonte", fonte).putInt("cortexto", cor).commit();
        return Robolectric.buildActivity(Configuracao.class).setup().get();
    }

    @Test
    public void corETamanhoEscolhidosValemNaLeitura() throws Exception {
        Configuracao config = Robolectric.buildActivity(Configuracao.class).setup().get();
        // One size press from the starting size is expected to store 15.
        config.azul.performClick();
        config.aumentar.performClick();
        assertEquals(Color.BLUE, pegartodos().getInt("cortexto", 0));
        assertEquals(15, pegartodos().getInt("fonte", 0));
        // The sample textView previews the chosen colour as its background.
        assertEquals(Color.BLUE, ((ColorDrawable) config.textView.getBackground()).getColor());
        // The home item must be handled, and its parent intent must lead up to LeituraNarracao.
        assertTrue(shadowOf(config).clickMenuItem(android.R.id.home));
        assertEquals(LeituraNarracao.class.getName(),
                config.getSupportParentActivityIntent().getComponent().getClassName());

        // ok starts LeituraNarracao; that intent is replayed with Tabela1.numero set, so the
        // reading screen loads norm 1.
        config.ok.performClick();
        Intent intent = shadowOf(config).getNextStartedActivity();
        Tabela1.numero = 1;
        LeituraNarracao l = Robolectric.buildActivity(LeituraNarracao.class, intent).setup().get();
        LeituraNarracaoTest.esperarTarefas();
        // Text size is given in scaled pixels, so 15 becomes 15 × scaledDensity pixels.
        float densidade = l.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(15 * densidade, l.entrada.getTextSize(), 0.01);
        assertEquals(Color.BLUE, l.corTexto);

        // The first proximo press waits on background work; only the second one puts a highlight
        // span on the text.
        l.proximo.performClick();
        LeituraNarracaoTest.esperarTarefas();
        l.proximo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Spanned texto = (Spanned) l.entrada.getText();
        BackgroundColorSpan destaque = texto.getSpans(0, texto.length(), BackgroundColorSpan.class)[0];
        assertEquals(Color.BLUE, destaque.getBackgroundColor());
    }

    @Test
    public void tamanhoDaLetraParaNosLimites() {
        // 45 is the upper limit and 5 the lower: a button stays disabled while the stored size
        // sits on its limit.
        Configuracao config = abrir(45, Color.GREEN);
        assertFalse(config.aumentar.isEnabled());
        config.diminuir.performClick();
        assertTrue(config.aumentar.isEnabled());
        config.aumentar.performClick();
        assertFalse(config.aumentar.isEnabled());

        config = abrir(5, Color.GREEN);
        assertFalse(config.diminuir.isEnabled());
        config.aumentar.performClick();
        assertTrue(config.diminuir.isEnabled());
        config.diminuir.performClick();
        assertFalse(config.diminuir.isEnabled());
        // The label and the stored value both follow the size after the last click.
        assertEquals("NUMERO: 5", config.txtnumerofonte.getText().toString());
        assertEquals(5, pegartodos().getInt("fonte", 0));
    }

    @Test
    public void restaurarVoltaAoVerdeEAQuatorze() {
        // With red stored, the red radio button starts checked, so the restore click has a
        // non-default colour to reset.
        Configuracao config = abrir(30, Color.RED);
        assertTrue(config.vermelho.isChecked());
        config.restaurar.performClick();
        assertTrue(config.verde.isChecked());
        assertEquals(Color.GREEN, pegartodos().getInt("cortexto", 0));
        assertEquals(14, pegartodos().getInt("fonte", 0));
        assertEquals("NUMERO: 14", config.txtnumerofonte.getText().toString());
    }
}
