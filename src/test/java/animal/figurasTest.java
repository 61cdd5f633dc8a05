/*
 * Tests each figure by drawing it into a 200x200 offscreen GL2 surface and reading the pixels back
 * to check its fill color, black edges, background, returned current color and restored modelview
 * matrix. A single context is created and made current once for the whole class, and every test
 * shares it through the static gl field. Because GL state carries over between tests, each drawing
 * helper first calls prepararEscena to reset the viewport, lighting, depth test, matrices and
 * color. The last test runs the prismaRectangular viewer and uses a Robot to sample real screen
 * pixels.
 */
package animal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLProfile;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

import javax.swing.JFrame;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Dibuja cada figura en un contexto OpenGL fuera de pantalla (necesita el display X de xvfb-run)
 * y lee los píxeles con glReadPixels.
 */
public class figurasTest {
    /**
     * Side of both the offscreen surface and the viewport; the pixel indexing in pixel assumes
     * they match.
     */
    private static final int LADO = 200;
    private static final Color COLOR = new Color(200, 40, 120);
    private static GLAutoDrawable superficie;
    private static GL2 gl;

    @BeforeClass
    public static void crearContexto() {
        GLProfile perfil = GLProfile.get(GLProfile.GL2);
        GLCapabilities caps = new GLCapabilities(perfil);
        // The first display realizes the drawable, and makeCurrent then binds its context to this
        // thread so the static gl calls work; destruirContexto releases and destroys it.
        superficie = GLDrawableFactory.getFactory(perfil).createOffscreenAutoDrawable(null, caps, null, LADO, LADO);
        superficie.display();
        superficie.getContext().makeCurrent();
        gl = superficie.getGL().getGL2();
    }

    @AfterClass
    public static void destruirContexto() {
        superficie.getContext().release();
        superficie.destroy();
    }

    // Limpia a gris 0.8 con la luz y la profundidad apagadas, matrices en identidad y color blanco.
    private static void prepararEscena() {
        gl.glViewport(0, 0, LADO, LADO);
        gl.glDisable(GL2.GL_LIGHTING);
        gl.glDisable(GL2.GL_DEPTH_TEST);
        gl.glClearColor(0.8f, 0.8f, 0.8f, 1.0f);
        gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
        gl.glMatrixMode(GL2.GL_PROJECTION);
        gl.glLoadIdentity();
        // Maps the range -1..1 on each axis onto the full 200-pixel viewport.
        gl.glOrtho(-1.0, 1.0, -1.0, 1.0, -1.0, 1.0);
        gl.glMatrixMode(GL2.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glColor3f(1.0f, 1.0f, 1.0f);
    }

    private static int[] pixel(ByteBuffer pixeles, int x, int y) {
        // RGBA gives 4 bytes per pixel, with row 0 at the bottom; for example (1, 1) starts at
        // (1·200 + 1)·4 = 804.
        int i = (y * LADO + x) * 4;
        // Java bytes are signed, so the mask is needed: red 200 would otherwise read as -56.
        return new int[] {pixeles.get(i) & 0xff, pixeles.get(i + 1) & 0xff, pixeles.get(i + 2) & 0xff};
    }

    private static ByteBuffer leerPixeles() {
        ByteBuffer pixeles = Buffers.newDirectByteBuffer(LADO * LADO * 4);
        gl.glReadPixels(0, 0, LADO, LADO, GL2.GL_RGBA, GL2.GL_UNSIGNED_BYTE, pixeles);
        return pixeles;
    }

    private static boolean parecido(int[] rgb, int r, int g, int b) {
        // Allows ±1 per channel to absorb rounding when float colors become bytes.
        return Math.abs(rgb[0] - r) <= 1 && Math.abs(rgb[1] - g) <= 1 && Math.abs(rgb[2] - b) <= 1;
    }

    /**
     * Dibuja la figura sin luz y comprueba el relleno en su color, las aristas negras, el fondo,
     * el color actual devuelto y la matriz del llamador intacta, con la pila a su profundidad.
     */
    private static void comprobarFigura(Consumer<GL2> dibujo) {
        prepararEscena();
        gl.glRotatef(45.0f, 1.0f, 1.0f, 0.0f);
        // 16 matrix entries plus the stack depth at index 16, so a single zero-tolerance
        // comparison covers both the matrix and the push/pop balance.
        float[] matrizAntes = new float[17];
        gl.glGetFloatv(GL2.GL_MODELVIEW_MATRIX, matrizAntes, 0);
        gl.glGetFloatv(GL2.GL_MODELVIEW_STACK_DEPTH, matrizAntes, 16);

        dibujo.accept(gl);

        float[] matrizDespues = new float[17];
        gl.glGetFloatv(GL2.GL_MODELVIEW_MATRIX, matrizDespues, 0);
        gl.glGetFloatv(GL2.GL_MODELVIEW_STACK_DEPTH, matrizDespues, 16);
        assertArrayEquals(matrizAntes, matrizDespues, 0.0f);
        float[] colorActual = new float[4];
        gl.glGetFloatv(GL2.GL_CURRENT_COLOR, colorActual, 0);
        // getRGBComponents gives normalized values with alpha 1; the drawing must leave its own
        // figure color as the current color.
        assertArrayEquals(COLOR.getRGBComponents(null), colorActual, 1e-4f);

        ByteBuffer pixeles = leerPixeles();
        int relleno = 0;
        int negros = 0;
        for (int y = 0; y < LADO; y++) {
            for (int x = 0; x < LADO; x++) {
                int[] rgb = pixel(pixeles, x, y);
                if (parecido(rgb, COLOR.getRed(), COLOR.getGreen(), COLOR.getBlue())) relleno++;
                if (parecido(rgb, 0, 0, 0)) negros++;
            }
        }
        // Out of 40,000 pixels, at least 301 must match the fill color and at least 21 must be
        // black edge pixels.
        assertTrue("relleno: " + relleno, relleno > 300);
        assertTrue("aristas: " + negros, negros > 20);
        // The corner pixel must still be the clear color, since 0.8·255 rounds to 204.
        assertTrue(parecido(pixel(pixeles, 1, 1), 204, 204, 204));
    }

    @Test
    public void octaedroDibujaGlutYPersonalizado() {
        comprobarFigura(new octaedro(COLOR)::dibujar);
        comprobarFigura(new octaedro(COLOR)::dibujarPersonalizado);
    }

    @Test
    public void toroideDibujaGlutYPersonalizado() {
        comprobarFigura(new toroide(COLOR)::dibujar);
        comprobarFigura(new toroide(COLOR)::dibujarPersonalizado);
    }

    @Test
    public void pentagonoDibuja() {
        comprobarFigura(new pentagono(COLOR)::dibujar);
    }

    @Test
    public void piramideCuadradaDibuja() {
        comprobarFigura(new piramideCuadrada(COLOR)::dibujar);
    }

    @Test
    public void piramidePentagonalDibuja() {
        comprobarFigura(new piramidePentagonal(COLOR)::dibujar);
    }

    @Test
    public void prismaRectangularDibuja() {
        comprobarFigura(new prismaRectangular(COLOR)::dibujar);
    }

    @Test
    public void prismaTriangularDibuja() {
        comprobarFigura(new prismaTriangular(COLOR)::dibujar);
    }

    @Test
    public void semiesferaDibuja() {
        comprobarFigura(new semiesfera(COLOR)::dibujar);
    }

    /**
     * Rojo del píxel en (x, y) con luz desde el observador (0, 0, 1, 0); la luz ambiente sola da
     * 0.2·200 = 40.
     */
    private static int rojoIluminado(Consumer<GL2> dibujo, float giroX, float x, float y) {
        prepararEscena();
        gl.glEnable(GL2.GL_DEPTH_TEST);
        gl.glEnable(GL2.GL_LIGHTING);
        gl.glEnable(GL2.GL_LIGHT0);
        gl.glEnable(GL2.GL_COLOR_MATERIAL);
        // Light shines from the viewer along +z, so faces pointing at the camera get the full
        // diffuse term.
        gl.glLightfv(GL2.GL_LIGHT0, GL2.GL_POSITION, new float[] {0.0f, 0.0f, 1.0f, 0.0f}, 0);
        gl.glRotatef(giroX, 1.0f, 0.0f, 0.0f);
        dibujo.accept(gl);
        // Converts a normalized coordinate to a pixel: x = 0.167 gives 1.167/2·200 = 116.7, which
        // truncates to 116.
        return pixel(leerPixeles(), (int) ((x + 1) / 2 * LADO), (int) ((y + 1) / 2 * LADO))[0];
    }

    @Test
    public void carasHaciaLaLuzIluminadas() {
        // Cara {0,1,2} del octaedro hecho a mano, en +x, +y, +z; y la cara lateral del pentágono
        // que el giro pone de frente.
        int octaedro = rojoIluminado(new octaedro(COLOR)::dibujarPersonalizado, 0.0f, 0.167f, 0.233f);
        // Tilting -90° about x turns a side face of the pentagon toward the light at the viewport
        // center.
        int pentagono = rojoIluminado(new pentagono(COLOR)::dibujar, -90.0f, 0.0f, 0.0f);
        // A red value above 100 is well beyond the ambient-only 40, so diffuse light must be
        // reaching these faces.
        assertTrue("octaedro: " + octaedro + ", pentagono: " + pentagono, octaedro > 100 && pentagono > 100);
    }

    @Test
    public void visorMuestraElPrisma() throws Exception {
        // main opens its own window, which is then found among all open frames by its title.
        prismaRectangular.main(new String[0]);
        JFrame ventana = null;
        for (Frame f : Frame.getFrames()) {
            if (f instanceof JFrame && "Prisma Rectangular 3D".equals(f.getTitle())) ventana = (JFrame) f;
        }
        assertTrue(ventana != null && ventana.isShowing());
        Component lienzo = ventana.getContentPane().getComponent(0);
        Robot robot = new Robot();
        Point origen = null;
        Color centro = null;
        // Sin gestor de ventanas la posición llega tarde: se vuelve a leer en cada intento.
        for (int intento = 0; intento < 100; intento++) {
            origen = lienzo.getLocationOnScreen();
            centro = robot.getPixelColor(origen.x + lienzo.getWidth() / 2, origen.y + lienzo.getHeight() / 2);
            // Keeps polling until the canvas center is clearly green and blue rather than red,
            // meaning the prism has been drawn.
            if (centro.getGreen() > centro.getRed() + 60) break;
            Thread.sleep(100);
        }
        assertTrue("centro: " + centro, centro.getGreen() > centro.getRed() + 60 && centro.getBlue() > centro.getRed() + 60);
        // Five pixels in from the canvas origin, only the 0.8 gray background should show.
        assertEquals(new Color(204, 204, 204), robot.getPixelColor(origen.x + 5, origen.y + 5));
    }
}
