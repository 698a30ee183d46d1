/*
 * Checks that the start screen's pager has six pages and that each page holds its first norm
 * button once it is current. It also checks that one launch stores a count of 1 under
 * normasnarracaoContador in the "normas" preferences.
 */
package com.quarovia.normasnarracao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void iniciaComAsSeisPaginasEContaOInicio() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager paginas = menu.findViewById(R.id.viewPager);
        assertEquals(6, paginas.getAdapter().getCount());

        int[] primeiroBotao = {R.id.imgNrum, R.id.imgNrsete, R.id.imgNrtreze, R.id.imgNrdezenove,
                R.id.imgNrvintecinco, R.id.imgNrtrintaum};
        for (int i = 0; i < 6; i++) {
            paginas.setCurrentItem(i, false);
            // Idling the main looper lets the pager build the newly current page before the
            // lookup.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(menu.findViewById(primeiroBotao[i]));
        }
        assertEquals(1, menu.getSharedPreferences("normas", 0).getLong("normasnarracaoContador", 0));
    }
}
