/*
 * Prints the visible texts by walking the decor view's tree. It then draws the same view into an
 * ARGB_8888 bitmap the size of the laid-out window and saves it as lossless PNG.
 */
package com.quarovia.normasnarracao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: launches MainActivity under Robolectric (the phone here), prints the texts
 * its screen shows and writes target/inicio.png. Run only by name: mvn test -Dtest=Iniciar
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

    @Test
    public void iniciar() throws Exception {
        MainActivity atividade = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tela = atividade.getWindow().getDecorView();
        imprimirTextos(tela);

        // Depends on the window having a non-zero size after setup, since createBitmap rejects a
        // zero width or height.
        Bitmap imagem = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(imagem));
        try (FileOutputStream saida = new FileOutputStream("target/inicio.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Tela gravada em target/inicio.png");
    }

    private void imprimirTextos(View view) {
        // A view that is hidden or wholly off-screen is skipped together with its subtree. Pages
        // the ViewPager keeps beside the current one therefore print nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                imprimirTextos(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
