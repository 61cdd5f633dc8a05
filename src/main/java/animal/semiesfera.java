package animal;

import com.jogamp.opengl.GL2;

import java.awt.Color;

/**
 * Clase semiesfera
 */
public class semiesfera {

    /**
     * The colour is read on every draw, so a null colour from the constructor only fails when
     * dibujar runs.
     */
    private Color color;
    /**
     * The dome, base and outlines all scale with this radius; the normals divide by it, so it must
     * not be zero.
     */
    private float radio = 0.5f;

    /**
     * Constructor por defecto
     */
    public semiesfera() {
        this(new Color(192, 192, 192)); // Gris plateado por defecto
    }

    /**
     * Constructor con color personalizado
     * @param colorJava Objeto Color de Java que contiene los valores RGB
     */
    public semiesfera(Color colorJava) {
        this.color = colorJava;
    }

    /**
     * Método para dibujar la semiesfera
     * @param gl Objeto GL2 para dibujar con OpenGL
     */
    public void dibujar(GL2 gl) {
        // Guarda el estado actual
        gl.glPushMatrix();

        // Establecer el color con conversión de enteros a flotantes (0.0 - 1.0)
        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;
        gl.glColor3f(r, g, b);

        // Parámetros para la renderización
        int resolucionHorizontal = 16; // Segmentos alrededor del eje Z
        // The strip loop runs only to resolucionVertical/2 bands, covering phi from 0 to PI/2.
        // With 8, that is 4 bands of PI/8 each.
        int resolucionVertical = 8;    // Segmentos desde el centro hasta el borde
        // Dibujar semiesfera principal con una tira de triángulos
        gl.glRotatef(90, 1, 0, 0);
        gl.glBegin(GL2.GL_TRIANGLE_STRIP);
        // All bands go into a single GL_TRIANGLE_STRIP, so the strip runs on from the end of one
        // band to the start of the next.
        for (int i = 0; i < resolucionVertical / 2; i++) {
            float phi = (float)(Math.PI * i / resolucionVertical); // De 0 a PI/2
            float cosPhi = (float)Math.cos(phi);
            float sinPhi = (float)Math.sin(phi);

            // Uses j <= resolucionHorizontal so the seam vertex at theta = 2*PI is repeated,
            // closing the ring.
            for (int j = 0; j <= resolucionHorizontal; j++) {
                float theta = (float)(2.0 * Math.PI * j / resolucionHorizontal);
                float cosTheta = (float)Math.cos(theta);
                float sinTheta = (float)Math.sin(theta);

                // Vértice actual
                float x = radio * sinPhi * cosTheta;
                float y = radio * sinPhi * sinTheta;
                float z = radio * cosPhi;

                // Normal (igual a la posición en esfera unitaria)
                gl.glNormal3f(x/radio, y/radio, z/radio);
                gl.glVertex3f(x, y, z);

                // Vértice siguiente en altura
                float phiNext = (float)(Math.PI * (i + 1) / resolucionVertical);
                float cosPhiNext = (float)Math.cos(phiNext);
                float sinPhiNext = (float)Math.sin(phiNext);

                float xNext = radio * sinPhiNext * cosTheta;
                float yNext = radio * sinPhiNext * sinTheta;
                float zNext = radio * cosPhiNext;

                gl.glNormal3f(xNext/radio, yNext/radio, zNext/radio);
                gl.glVertex3f(xNext, yNext, zNext);
            }
        }
        gl.glEnd();

        // Dibujar base circular (plana)
        gl.glBegin(GL2.GL_TRIANGLE_FAN);
        gl.glNormal3f(0, 0, -1); // Normal hacia abajo para la base
        gl.glVertex3f(0, 0, 0);  // Centro de la base

        for (int j = 0; j <= resolucionHorizontal; j++) {
            float theta = (float)(2.0 * Math.PI * j / resolucionHorizontal);
            float cosTheta = (float)Math.cos(theta);
            float sinTheta = (float)Math.sin(theta);

            gl.glVertex3f(radio * sinTheta, radio * cosTheta, 0);
        }
        gl.glEnd();

        // Dibujar las líneas de contorno en negro
        gl.glColor3f(0, 0, 0); // Negro para las líneas
        gl.glLineWidth(1.5f);

        // Contorno de paralelos (cada pocos alturas)
        int numParalelos = 4;

        // Saltar i=0, que corresponde al polo
        for (int i = 1; i <= numParalelos; i++) {
            gl.glBegin(GL2.GL_LINE_LOOP);
            // Here phi = PI*i/8 for i = 1..4, giving rings at PI/8, PI/4, 3PI/8 and PI/2. The last
            // ring lies on the rim.
            float phi = (float)(Math.PI * i / (2 * numParalelos));
            float cosPhi = (float)Math.cos(phi);
            float sinPhi = (float)Math.sin(phi);

            for (int j = 0; j <= resolucionHorizontal; j++) {
                float theta = (float)(2.0 * Math.PI * j / resolucionHorizontal);
                float cosTheta = (float)Math.cos(theta);
                float sinTheta = (float)Math.sin(theta);

                float x = radio * sinPhi * cosTheta;
                float y = radio * sinPhi * sinTheta;
                float z = radio * cosPhi;

                gl.glVertex3f(x, y, z);
            }
            gl.glEnd();
        }

        // Contorno de meridianos (cada pocos ángulos)
        int numMeridianos = 8;
        for (int j = 0; j < numMeridianos; j++) {
            gl.glBegin(GL2.GL_LINE_STRIP);
            float theta = (float)(2.0 * Math.PI * j / numMeridianos);
            float cosTheta = (float)Math.cos(theta);
            float sinTheta = (float)Math.sin(theta);

            // Uses i <= resolucionVertical/2 so that each meridian reaches the rim at phi = PI/2.
            for (int i = 0; i <= resolucionVertical / 2; i++) {
                float phi = (float)(Math.PI * i / resolucionVertical);
                float cosPhi = (float)Math.cos(phi);
                float sinPhi = (float)Math.sin(phi);

                float x = radio * sinPhi * cosTheta;
                float y = radio * sinPhi * sinTheta;
                float z = radio * cosPhi;

                gl.glVertex3f(x, y, z);
            }
            gl.glEnd();
        }

        // Contorno final del borde circular
        gl.glBegin(GL2.GL_LINE_LOOP);
        // This duplicates the final parallel ring, which already lies at z = 0.
        for (int j = 0; j <= resolucionHorizontal; j++) {
            float theta = (float)(2.0 * Math.PI * j / resolucionHorizontal);
            gl.glVertex3f(radio * (float)Math.cos(theta), radio * (float)Math.sin(theta), 0);
        }
        gl.glEnd();

        // Restaurar el color original
        gl.glColor3f(r, g, b);

        // Restaura el estado anterior
        gl.glPopMatrix();
    }

    /**
     * Equivale a dibujar
     * @param gl Objeto GL2 para dibujar con OpenGL
     */
    public void getShape(GL2 gl) {
        dibujar(gl);
    }
}
