package animal;

import com.jogamp.opengl.GL2;

import java.awt.Color;

/**
 * A pentagonal prism with its axis along Z, its bases at z = ±altura/2, and black edges.
 */
public class pentagono {
    private Color color;
    /**
     * Circumradius, so each side is 2·0.5·sin(36°) ≈ 0.588.
     */
    private float radio = 0.5f;  // Radio del pentágono
    private float altura = 0.5f; // Altura del prisma
    /**
     * Any value of at least 3 also works; the same code then builds an n-sided prism.
     */
    private int numLados = 5;    // Número de lados (5 para un pentágono)
    
    public pentagono() {
        this(Color.BLUE); // Azul por defecto
    }
    
    public pentagono(Color colorJava) {
        this.color = colorJava;
    }
    
    public void dibujar(GL2 gl) {
        gl.glPushMatrix();
        
        float r = color.getRed() / 255.0f;    // Convertir a float (0-1)
        float g = color.getGreen() / 255.0f;  // Convertir a float (0-1)
        float b = color.getBlue() / 255.0f;   // Convertir a float (0-1)
        gl.glColor3f(r, g, b);
        
        // Arrays para almacenar los vértices de la base superior e inferior
        float[][] verticesInf = new float[numLados][3];
        float[][] verticesSup = new float[numLados][3];
        
        // Calcular los vértices del pentágono
        float anguloInicial = (float) Math.PI / 2; // Para que el pentágono esté orientado hacia arriba
        
        for (int i = 0; i < numLados; i++) {
            // Starting at π/2 puts vertex 0 on +Y; with i=1 the angle is 90°+72°=162°.
            float angulo = anguloInicial + (float) (2 * Math.PI * i / numLados);
            
            // Vértices inferiores
            verticesInf[i][0] = radio * (float) Math.cos(angulo);
            verticesInf[i][1] = radio * (float) Math.sin(angulo);
            // The lower vertices keep the same x,y as the upper ones, so each side face is a
            // vertical rectangle.
            verticesInf[i][2] = -altura / 2;
            
            // Vértices superiores (igual que los inferiores pero con z = +altura/2)
            verticesSup[i][0] = radio * (float) Math.cos(angulo);
            verticesSup[i][1] = radio * (float) Math.sin(angulo);
            verticesSup[i][2] = altura / 2;
        }
        
        // Dibujar base inferior (pentágono)
        gl.glBegin(GL2.GL_TRIANGLE_FAN);
        // The normal comes before glVertex so the fan uses it from the first vertex.
        gl.glNormal3f(0, 0, -1); // Normal apuntando hacia abajo
        gl.glVertex3f(0, 0, -altura / 2); // Centro de la base
        // Using <= with the modulo repeats vertex 0 so the fan's last triangle closes the ring.
        for (int i = 0; i <= numLados; i++) {
            int idx = i % numLados; // Para cerrar el polígono
            gl.glVertex3fv(verticesInf[idx], 0);
        }
        gl.glEnd();
        
        // Dibujar base superior (pentágono)
        gl.glBegin(GL2.GL_TRIANGLE_FAN);
        gl.glNormal3f(0, 0, 1); // Normal apuntando hacia arriba
        gl.glVertex3f(0, 0, altura / 2); // Centro de la base
        // Reverse order winds the top counterclockwise as seen from +Z, matching its normal; the
        // bottom runs the other way.
        for (int i = numLados; i >= 0; i--) { // Orden inverso para la cara superior
            int idx = i % numLados; // Para cerrar el polígono
            gl.glVertex3fv(verticesSup[idx], 0);
        }
        gl.glEnd();
        
        // Dibujar caras laterales (rectángulos)
        gl.glBegin(GL2.GL_QUADS);
        for (int i = 0; i < numLados; i++) {
            // The modulo wraps the last side back to vertex 0.
            int i2 = (i + 1) % numLados; // Índice del siguiente vértice
            
            // Calcular normal para cada cara lateral
            float[] v1 = {
                verticesSup[i][0] - verticesInf[i][0],
                verticesSup[i][1] - verticesInf[i][1],
                verticesSup[i][2] - verticesInf[i][2]
            };
            // v1 runs up the side and v2 along the base; v1×v2 points inward with this order, so
            // the normal is its negation.
            float[] v2 = {
                verticesInf[i2][0] - verticesInf[i][0],
                verticesInf[i2][1] - verticesInf[i][1],
                verticesInf[i2][2] - verticesInf[i][2]
            };
            
            // Producto cruz para obtener la normal
            float nx = v1[1] * v2[2] - v1[2] * v2[1];
            float ny = v1[2] * v2[0] - v1[0] * v2[2];
            float nz = v1[0] * v2[1] - v1[1] * v2[0];
            
            // Normalizar
            float len = (float) Math.sqrt(nx*nx + ny*ny + nz*nz);
            // len is never zero: v1 and v2 are perpendicular and both have length > 0 while radio
            // and altura are positive.
            nx /= len;
            ny /= len;
            nz /= len;
            
            gl.glNormal3f(-nx, -ny, -nz);
            
            // Dibujar la cara lateral como un cuadrilátero
            gl.glVertex3fv(verticesInf[i], 0);      // Inferior actual
            gl.glVertex3fv(verticesSup[i], 0);      // Superior actual
            gl.glVertex3fv(verticesSup[i2], 0);     // Superior siguiente
            gl.glVertex3fv(verticesInf[i2], 0);     // Inferior siguiente
        }
        gl.glEnd();
        
        // Dibujar aristas en negro
        gl.glColor3f(0.0f, 0.0f, 0.0f);
        gl.glLineWidth(1.5f);
        
        // Dibujar contorno inferior
        gl.glBegin(GL2.GL_LINE_LOOP);
        for (int i = 0; i < numLados; i++) {
            gl.glVertex3fv(verticesInf[i], 0);
        }
        gl.glEnd();
        
        // Dibujar contorno superior
        gl.glBegin(GL2.GL_LINE_LOOP);
        for (int i = 0; i < numLados; i++) {
            gl.glVertex3fv(verticesSup[i], 0);
        }
        gl.glEnd();
        
        // Dibujar aristas verticales
        gl.glBegin(GL2.GL_LINES);
        for (int i = 0; i < numLados; i++) {
            gl.glVertex3fv(verticesInf[i], 0);
            gl.glVertex3fv(verticesSup[i], 0);
        }
        gl.glEnd();
        
        // Restaurar color original
        gl.glColor3f(r, g, b);
        
        gl.glPopMatrix();
    }
    
    public void getShape(GL2 gl) {
        dibujar(gl);
    }
}
