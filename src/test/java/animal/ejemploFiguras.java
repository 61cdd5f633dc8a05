/*
 * Opens a Swing window that draws ten figures from the library side by side in a 3D OpenGL scene.
 * The ten drawing callbacks are collected in a fixed list, and the GL listener draws them by
 * index, so their order sets where each appears on screen. One octaedro and one toroide instance
 * each supply two entries: their standard drawing and their hand-built one. The listener turns on
 * lighting once in init, rebuilds the projection whenever the canvas is resized, and redraws the
 * whole grid in display.
 */
package animal;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.awt.GLCanvas;

import java.awt.Dimension;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JFrame;

/**
 * Ejemplo: una ventana con las figuras de la biblioteca lado a lado, cada una con dibujar en su
 * color por defecto, más las versiones hechas a mano del octaedro y del toroide.
 */
public class ejemploFiguras {
    public static void main(String[] args) {
        GLCanvas canvas = new GLCanvas(new GLCapabilities(GLProfile.getDefault()));
        canvas.setPreferredSize(new Dimension(1200, 500));
        
        octaedro octaedro = new octaedro();
        toroide toroide = new toroide();
        // List order is grid order: indices 0–4 form the top row and 5–9 the bottom row. An
        // eleventh entry would land at i % 5 == 0 in the bottom row, on top of the sixth figure.
        List<Consumer<GL2>> dibujos = List.of(
            octaedro::dibujar, new pentagono()::dibujar, new piramideCuadrada()::dibujar,
            new piramidePentagonal()::dibujar, new prismaRectangular()::dibujar,
            new prismaTriangular()::dibujar, new semiesfera()::dibujar, toroide::dibujar,
            octaedro::dibujarPersonalizado, toroide::dibujarPersonalizado);
        
        canvas.addGLEventListener(new GLEventListener() {
            @Override
            public void init(GLAutoDrawable drawable) {
                GL2 gl = drawable.getGL().getGL2();
                gl.glEnable(GL2.GL_DEPTH_TEST);
                gl.glEnable(GL2.GL_LIGHTING);
                gl.glEnable(GL2.GL_LIGHT0);
                // Lets each figure's glColor set its material, so its own color still shows while
                // lighting is on.
                gl.glEnable(GL2.GL_COLOR_MATERIAL);
                // A w of 0 makes this a directional light coming from (1, 1, 1), not a light at a
                // point.
                gl.glLightfv(GL2.GL_LIGHT0, GL2.GL_POSITION, new float[] {1.0f, 1.0f, 1.0f, 0.0f}, 0);
                gl.glClearColor(0.8f, 0.8f, 0.8f, 1.0f);
            }
            
            @Override
            public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
                GL2 gl = drawable.getGL().getGL2();
                gl.glViewport(0, 0, width, height);
                gl.glMatrixMode(GL2.GL_PROJECTION);
                gl.glLoadIdentity();
                // Math.max avoids dividing by zero when the canvas collapses; at the preferred
                // 1200x500 the aspect is 2.4, so x spans -6 to 6.
                float aspect = (float) Math.max(width, 1) / Math.max(height, 1);
                // A half-height of 2.5 keeps both rows at ±1.2 in view, and the depth range
                // -10..10 includes the z = -5 used below.
                gl.glOrtho(-2.5 * aspect, 2.5 * aspect, -2.5, 2.5, -10.0, 10.0);
                gl.glMatrixMode(GL2.GL_MODELVIEW);
            }
            
            @Override
            public void display(GLAutoDrawable drawable) {
                GL2 gl = drawable.getGL().getGL2();
                gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
                // Dos filas de cinco, separadas 2.4 unidades, cada figura inclinada como en el visor.
                for (int i = 0; i < dibujos.size(); i++) {
                    // Resetting the matrix on every pass stops each figure's translation and
                    // rotation from adding onto the one before.
                    gl.glLoadIdentity();
                    // Example: i = 7 gives x = -4.8 + 2.4·2 = 0 and y = -1.2, the middle of the
                    // bottom row; the columns from -4.8 to 4.8 fit inside ±6.
                    gl.glTranslatef(-4.8f + 2.4f * (i % 5), i < 5 ? 1.2f : -1.2f, -5.0f);
                    gl.glRotatef(45.0f, 1.0f, 1.0f, 0.0f);
                    dibujos.get(i).accept(gl);
                }
            }
            
            @Override
            public void dispose(GLAutoDrawable drawable) {
            }
        });
        
        JFrame frame = new JFrame("Figuras 3D");
        frame.getContentPane().add(canvas);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
