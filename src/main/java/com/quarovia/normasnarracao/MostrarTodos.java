/*
 * Reads the shared static Tabela1.numeroTelas once, in onCreate, so the caller must set it before
 * starting this screen.
 */
package com.quarovia.normasnarracao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the page that Tabela1.numeroTelas names: 2 the policy and terms, 3 the quiz.
 */
public class MostrarTodos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mostrar_todos);

        TextView txtMostrar = findViewById(R.id.txtMostrar);
        // Any value other than 2 or 3 leaves txtMostrar with its layout text.
        if (Tabela1.numeroTelas == 2) {
            txtMostrar.setText(R.string.politica);
        } else if (Tabela1.numeroTelas == 3) {
            txtMostrar.setText(R.string.quiz);
        }
    }
}
