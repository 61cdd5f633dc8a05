/*
 * Draws a lit, solid-colored box with black outlined edges in fixed-function OpenGL, and also runs
 * as a standalone viewer. dibujar emits six quads with per-face normals and then twelve edge lines
 * in whatever model space the caller has set; getShape just calls it. main opens a window whose
 * listener enables depth testing and lighting in init, sets an orthographic projection in reshape,
 * and in display resets the modelview, tilts the view and calls dibujar. An FPSAnimator drives
 * display about 60 times a second.
 */
package animal;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.awt.GLCanvas;
import com.jogamp.opengl.util.FPSAnimator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class prismaRectangular {
    private Color color;
    /**
     * Used as a half-extent: x runs from -ancho to ancho, so the default box spans 1.0 in x, while
     * altura and profundidad are full extents halved in each vertex (y from -0.35 to 0.35, z from
     * -0.2 to 0.2).
     */
    private float ancho = 0.5f;
    private float altura = 0.7f;
    private float profundidad = 0.4f;
    
    public prismaRectangular() {
        this(new Color(64, 224, 208)); // Turquesa por defecto
    }
    
    /**
     * The color is read on every dibujar call, so a null color fails there with
     * NullPointerException rather than here.
     */
    public prismaRectangular(Color colorJava) {
        this.color = colorJava;
    }
    
    public void dibujar(GL2 gl) {
        gl.glPushMatrix();
        
        // Color channels are 0–255 ints and glColor3f takes 0–1, so the default turquoise (64,
        // 224, 208) becomes about (0.251, 0.878, 0.816).
        float r = color.getRed() / 255.0f;    // Convertir a float (0-1)
        float g = color.getGreen() / 255.0f;  // Convertir a float (0-1)
        float b = color.getBlue() / 255.0f;   // Convertir a float (0-1)
        gl.glColor3f(r, g, b);
        
        // Cara frontal
        gl.glBegin(GL2.GL_QUADS);
            // Each face lists its corners counterclockwise seen from outside, matching its normal;
            // the normal set before each group of four vertices applies to all four.
            gl.glNormal3f(0, 0, 1);
            gl.glVertex3f(-ancho, -altura/2, profundidad/2);
            gl.glVertex3f(ancho, -altura/2, profundidad/2);
            gl.glVertex3f(ancho, altura/2, profundidad/2);
            gl.glVertex3f(-ancho, altura/2, profundidad/2);
            
            // Cara posterior
            gl.glNormal3f(0, 0, -1);
            gl.glVertex3f(-ancho, -altura/2, -profundidad/2);
            gl.glVertex3f(-ancho, altura/2, -profundidad/2);
            gl.glVertex3f(ancho, altura/2, -profundidad/2);
            gl.glVertex3f(ancho, -altura/2, -profundidad/2);
            
            // Cara superior
            gl.glNormal3f(0, 1, 0);
            gl.glVertex3f(-ancho, altura/2, -profundidad/2);
            gl.glVertex3f(-ancho, altura/2, profundidad/2);
            gl.glVertex3f(ancho, altura/2, profundidad/2);
            gl.glVertex3f(ancho, altura/2, -profundidad/2);
            
            // Cara inferior
            gl.glNormal3f(0, -1, 0);
            gl.glVertex3f(-ancho, -altura/2, -profundidad/2);
            gl.glVertex3f(ancho, -altura/2, -profundidad/2);
            gl.glVertex3f(ancho, -altura/2, profundidad/2);
            gl.glVertex3f(-ancho, -altura/2, profundidad/2);
            
            // Cara derecha
            gl.glNormal3f(1, 0, 0);
            gl.glVertex3f(ancho, -altura/2, -profundidad/2);
            gl.glVertex3f(ancho, altura/2, -profundidad/2);
            gl.glVertex3f(ancho, altura/2, profundidad/2);
            gl.glVertex3f(ancho, -altura/2, profundidad/2);
            
            // Cara izquierda
            gl.glNormal3f(-1, 0, 0);
            gl.glVertex3f(-ancho, -altura/2, -profundidad/2);
            gl.glVertex3f(-ancho, -altura/2, profundidad/2);
            gl.glVertex3f(-ancho, altura/2, profundidad/2);
            gl.glVertex3f(-ancho, altura/2, -profundidad/2);
        gl.glEnd();
        
        // Dibujar aristas en negro
        gl.glColor3f(0.0f, 0.0f, 0.0f);
        gl.glLineWidth(1.5f);
        // The loop at z = +profundidad/2 and the one at z = -profundidad/2 give eight edges; the
        // four GL_LINES pairs below join matching corners for the remaining four.
        gl.glBegin(GL2.GL_LINE_LOOP);
            gl.glVertex3f(-ancho, -altura/2, profundidad/2);
            gl.glVertex3f(ancho, -altura/2, profundidad/2);
            gl.glVertex3f(ancho, altura/2, profundidad/2);
            gl.glVertex3f(-ancho, altura/2, profundidad/2);
        gl.glEnd();
        
        gl.glBegin(GL2.GL_LINE_LOOP);
            gl.glVertex3f(-ancho, -altura/2, -profundidad/2);
            gl.glVertex3f(-ancho, altura/2, -profundidad/2);
            gl.glVertex3f(ancho, altura/2, -profundidad/2);
            gl.glVertex3f(ancho, -altura/2, -profundidad/2);
        gl.glEnd();
        
        gl.glBegin(GL2.GL_LINES);
            gl.glVertex3f(-ancho, -altura/2, profundidad/2);
            gl.glVertex3f(-ancho, -altura/2, -profundidad/2);
            
            gl.glVertex3f(ancho, -altura/2, profundidad/2);
            gl.glVertex3f(ancho, -altura/2, -profundidad/2);
            
            gl.glVertex3f(ancho, altura/2, profundidad/2);
            gl.glVertex3f(ancho, altura/2, -profundidad/2);
            
            gl.glVertex3f(-ancho, altura/2, profundidad/2);
            gl.glVertex3f(-ancho, altura/2, -profundidad/2);
        gl.glEnd();
        
        // Restaurar color original
        gl.glColor3f(r, g, b);
        
        // Push and pop bracket the drawing so the caller's modelview stack depth is unchanged; the
        // 1.5 line width set above stays in effect afterwards.
        gl.glPopMatrix();
    }
    
    /**
     * Produces exactly the same drawing as dibujar.
     */
    public void getShape(GL2 gl) {
        dibujar(gl);
    }
    
    public static void main(String[] args) {
        // Configurar el perfil de OpenGL
        GLProfile glp = GLProfile.getDefault();
        GLCapabilities caps = new GLCapabilities(glp);
        
        // Crear el canvas GL
        GLCanvas canvas = new GLCanvas(caps);
        // frame.pack sizes the window from this preferred size, so reshape first sees roughly 800
        // by 600.
        canvas.setPreferredSize(new Dimension(800, 600));
        
        // Crear instancia de nuestra clase prismaRectangular
        prismaRectangular app = new prismaRectangular();
        
        // Configurar el listener de eventos GL
        canvas.addGLEventListener(new GLEventListener() {
            @Override
            public void init(GLAutoDrawable drawable) {
                GL2 gl = drawable.getGL().getGL2();
                
                // Habilitar profundidad y otras características
                gl.glEnable(GL2.GL_DEPTH_TEST);
                gl.glEnable(GL2.GL_LIGHTING);
                gl.glEnable(GL2.GL_LIGHT0);
                // With GL_COLOR_MATERIAL the glColor3f calls in dibujar set the material's ambient
                // and diffuse color, so the lit box is shaded in its own color and its edges in
                // black.
                gl.glEnable(GL2.GL_COLOR_MATERIAL);
                
                // Configurar iluminación
                float[] lightPos = {1.0f, 1.0f, 1.0f, 0.0f}; // Luz direccional
                // w = 0 makes light 0 directional, shining from direction (1, 1, 1); set here
                // under the identity modelview, it stays fixed relative to the camera while
                // display rotates the box.
                gl.glLightfv(GL2.GL_LIGHT0, GL2.GL_POSITION, lightPos, 0);
                
                // Establecer color de fondo
                gl.glClearColor(0.8f, 0.8f, 0.8f, 1.0f);
            }
            
            @Override
            public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
                GL2 gl = drawable.getGL().getGL2();
                
                // Ajustar el viewport
                gl.glViewport(0, 0, width, height);
                
                // Configurar proyección
                gl.glMatrixMode(GL2.GL_PROJECTION);
                gl.glLoadIdentity();
                // A width or height of 0 (minimized window) counts as 1, so glOrtho never gets
                // invalid bounds.
                float aspect = (float) Math.max(width, 1) / Math.max(height, 1);
                // At 800x600, aspect = 1.333, so x spans about -2.67 to 2.67 and y -2 to 2,
                // keeping pixels square; depth covers -10 to 10 in eye space.
                gl.glOrtho(-2.0 * aspect, 2.0 * aspect, -2.0, 2.0, -10.0, 10.0);
                
                // Leaves the modelview matrix selected, so the glLoadIdentity and transforms in
                // display act on it and not on the projection.
                gl.glMatrixMode(GL2.GL_MODELVIEW);
            }
            
            @Override
            public void display(GLAutoDrawable drawable) {
                GL2 gl = drawable.getGL().getGL2();
                
                // Limpiar buffers
                gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
                
                // Restablecer la matriz de modelo/vista
                gl.glLoadIdentity();
                
                // Aplicar transformaciones para mirar el prisma desde una perspectiva 3D
                gl.glTranslatef(0.0f, 0.0f, -5.0f);
                // Under the orthographic projection the -5 translation only moves the box in
                // depth, inside the -10 to 10 range, without shrinking it; the 45-degree turn
                // about the (1, 1, 0) axis shows three faces at once.
                gl.glRotatef(45.0f, 1.0f, 1.0f, 0.0f);
                
                // Dibujar el prisma rectangular
                app.dibujar(gl);
            }
            
            // dibujar creates no textures, buffers or display lists, so there is nothing to
            // release.
            @Override
            public void dispose(GLAutoDrawable drawable) {
            }
        });
        
        // Crear animator para controlar la tasa de refresco
        FPSAnimator animator = new FPSAnimator(canvas, 60);
        
        // Crear y configurar la ventana
        JFrame frame = new JFrame("Prisma Rectangular 3D");
        frame.getContentPane().add(canvas);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        // Agregar listener para cerrar la ventana correctamente
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Detener el animator antes de salir
                if (animator.isStarted()) {
                    // Stopping the animator halts its repeated display calls before System.exit
                    // ends the process.
                    animator.stop();
                }
                System.exit(0);
            }
        });
        
        frame.pack();
        // A null argument centers the window on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        
        // Iniciar la animación
        animator.start();
    }
}
