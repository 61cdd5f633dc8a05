package animal;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.gl2.GLUT;

import java.awt.Color;

/**
 * Clase toroide
 */
public class toroide {

    private Color color;
    /**
     * Must be larger than radioMenor for the tube to leave a hole in the middle.
     */
    private float radioMayor = 0.4f;  // Radio desde el centro del toroide hasta el centro del tubo
    private float radioMenor = 0.15f; // Radio del tubo

    /**
     * Constructor por defecto
     */
    public toroide() {
        this(new Color(165, 42, 42)); // Marrón por defecto
    }

    /**
     * Constructor con color personalizado
     * @param colorJava Objeto Color de Java que contiene los valores RGB
     */
    public toroide(Color colorJava) {
        this.color = colorJava;
    }

    /**
     * Método para dibujar el toroide usando GLUT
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

        // Crear objeto GLUT

        GLUT glut = new GLUT();
        // Dibujar el toroide (solid)
        // Parámetros: radio del tubo, radio del anillo, sides (divisiones del tubo), rings (divisiones del anillo)
        glut.glutSolidTorus(radioMenor, radioMayor, 16, 24);

        // Dibujar contorno negro
        gl.glColor3f(0, 0, 0); // Color para las líneas
        gl.glLineWidth(1.5f);  // Grosor de las líneas
        // The wireframe uses fewer divisions than the solid (12x18 against 16x24), so its lines
        // don't sit on the solid's polygon edges.
        glut.glutWireTorus(radioMenor, radioMayor, 12, 18);

        // Restaurar el color original
        gl.glColor3f(r, g, b);

        // Restaura el estado anterior
        gl.glPopMatrix();
    }

    /**
     * Método para dibujar el toroide sin usar GLUT
     * @param gl Objeto GL2 para dibujar con OpenGL
     */
    public void dibujarPersonalizado(GL2 gl) {
        // Guarda el estado actual
        gl.glPushMatrix();

        // Establecer el color con conversión de enteros a flotantes (0.0 - 1.0)
        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;
        gl.glColor3f(r, g, b);

        int resolucionCircunferencia = 16; // Segmentos alrededor del tubo
        int resolucionToroide = 24;       // Segmentos alrededor del anillo

        // Dibujar toroide como una tira de triángulos
        gl.glBegin(GL2.GL_TRIANGLE_STRIP);

        for (int i = 0; i < resolucionToroide; i++) {
            float phi = (float)(2.0 * Math.PI * i / resolucionToroide);
            // The modulo makes the last segment wrap back to phi = 0, closing the ring without a
            // separate seam pass.
            float phiNext = (float)(2.0 * Math.PI * ((i+1) % resolucionToroide) / resolucionToroide);

            // Coordenadas del centro del tubo para el anillo actual
            float cx = radioMayor * (float)Math.cos(phi);
            float cz = radioMayor * (float)Math.sin(phi);

            // Coordenadas del centro del tubo para el siguiente anillo
            float cxNext = radioMayor * (float)Math.cos(phiNext);
            float czNext = radioMayor * (float)Math.sin(phiNext);

            // Dirección radial del anillo actual
            float[] dir = {cx, 0, cz};
            // len always equals radioMayor, because dir lies in the XZ plane at that distance from
            // the centre. It is never zero while radioMayor > 0.
            float len = (float)Math.sqrt(dir[0]*dir[0] + dir[1]*dir[1] + dir[2]*dir[2]);
            dir[0] /= len;
            dir[2] /= len;

            // Dirección radial del siguiente anillo
            float[] dirNext = {cxNext, 0, czNext};
            len = (float)Math.sqrt(dirNext[0]*dirNext[0] + dirNext[1]*dirNext[1] + dirNext[2]*dirNext[2]);
            dirNext[0] /= len;
            dirNext[2] /= len;

            // Generar los vértices del tubo para esta sección
            for (int j = 0; j <= resolucionCircunferencia; j++) {
                float theta = (float)(2.0 * Math.PI * j / resolucionCircunferencia);
                float cosTheta = (float)Math.cos(theta);
                float sinTheta = (float)Math.sin(theta);

                // Vértice en el anillo actual
                float x = cx + radioMenor * cosTheta * dir[0];
                float y = radioMenor * sinTheta;
                float z = cz + radioMenor * cosTheta * dir[2];

                // Normal (apunta desde el centro del tubo hacia el vértice)
                float nx = (x - cx) / radioMenor;
                float ny = y / radioMenor;
                float nz = (z - cz) / radioMenor;
                len = (float)Math.sqrt(nx*nx + ny*ny + nz*nz);

                gl.glNormal3f(nx/len, ny/len, nz/len);
                gl.glVertex3f(x, y, z);

                // Vértice en el siguiente anillo
                x = cxNext + radioMenor * cosTheta * dirNext[0];
                y = radioMenor * sinTheta;
                z = czNext + radioMenor * cosTheta * dirNext[2];

                // Normal para el siguiente anillo
                nx = (x - cxNext) / radioMenor;
                ny = y / radioMenor;
                nz = (z - czNext) / radioMenor;
                len = (float)Math.sqrt(nx*nx + ny*ny + nz*nz);

                gl.glNormal3f(nx/len, ny/len, nz/len);
                gl.glVertex3f(x, y, z);
            }
        }
        gl.glEnd();

        // Dibujar las líneas de contorno en negro
        gl.glColor3f(0, 0, 0); // Negro para las líneas
        gl.glLineWidth(1.5f);

        // Contorno de ecuadores (círculos en el tubo)
        int numCirculos = 8;
        for (int i = 0; i < numCirculos; i++) {
            float phi = (float)(2.0 * Math.PI * i / numCirculos);
            float cx = radioMayor * (float)Math.cos(phi);
            float cz = radioMayor * (float)Math.sin(phi);

            // Dirección radial del centro del círculo
            float[] dir = {cx, 0, cz};
            float len = (float)Math.sqrt(dir[0]*dir[0] + dir[1]*dir[1] + dir[2]*dir[2]);
            dir[0] /= len;
            dir[2] /= len;

            gl.glBegin(GL2.GL_LINE_LOOP);
            // A GL_LINE_LOOP closes itself, so j stops before resolucionCircunferencia here,
            // unlike in the strip.
            for (int j = 0; j < resolucionCircunferencia; j++) {
                float theta = (float)(2.0 * Math.PI * j / resolucionCircunferencia);
                float cosTheta = (float)Math.cos(theta);
                float sinTheta = (float)Math.sin(theta);

                float x = cx + radioMenor * cosTheta * dir[0];
                float y = radioMenor * sinTheta;
                float z = cz + radioMenor * cosTheta * dir[2];

                gl.glVertex3f(x, y, z);
            }
            gl.glEnd();
        }

        // Contorno de meridianos (líneas a lo largo del anillo)
        int numMeridianos = 8;
        for (int j = 0; j < numMeridianos; j++) {
            // Each meridian is a circle running around the ring at a fixed tube angle theta. With
            // 8 of them, theta steps by PI/4.
            float theta = (float)(2.0 * Math.PI * j / numMeridianos);
            float cosTheta = (float)Math.cos(theta);
            float sinTheta = (float)Math.sin(theta);

            gl.glBegin(GL2.GL_LINE_LOOP);
            // Each loop is built from only 24 ring samples, so the meridian is polygonal and can
            // cut slightly inside the 24-segment surface.
            for (int i = 0; i < resolucionToroide; i++) {
                float phi = (float)(2.0 * Math.PI * i / resolucionToroide);
                float cx = radioMayor * (float)Math.cos(phi);
                float cz = radioMayor * (float)Math.sin(phi);

                // Dirección radial en el punto actual
                float[] dir = {cx, 0, cz};
                float len = (float)Math.sqrt(dir[0]*dir[0] + dir[1]*dir[1] + dir[2]*dir[2]);
                dir[0] /= len;
                dir[2] /= len;

                float x = cx + radioMenor * cosTheta * dir[0];
                float y = radioMenor * sinTheta;
                float z = cz + radioMenor * cosTheta * dir[2];

                gl.glVertex3f(x, y, z);
            }
            gl.glEnd();
        }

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
        // Delegates to the GLUT version, not to dibujarPersonalizado.
        dibujar(gl);
    }
}
