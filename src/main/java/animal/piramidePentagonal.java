package animal;

import com.jogamp.opengl.GL2;

import java.awt.Color;

/**
 * A pentagonal pyramid along Y: the base lies in the XZ plane at y = -altura/2 and the apex sits
 * at +altura/2.
 */
public class piramidePentagonal {
    private Color color;
    private float radio = 0.5f;     // Radio de la base pentagonal
    private float altura = 0.8f;    // Altura de la pirámide
    private int numLados = 5;       // Número de lados (5 para pentágono)
    
    public piramidePentagonal() {
        this(Color.YELLOW); // Amarillo por defecto
    }
    
    public piramidePentagonal(Color colorJava) {
        this.color = colorJava;
    }
    
    public void dibujar(GL2 gl) {
        gl.glPushMatrix();
        
        float r = color.getRed() / 255.0f;    // Convertir a float (0-1)
        float g = color.getGreen() / 255.0f;  // Convertir a float (0-1)
        float b = color.getBlue() / 255.0f;   // Convertir a float (0-1)
        gl.glColor3f(r, g, b);
        
        // Calcular vértices de la base pentagonal
        float[][] verticesBase = new float[numLados][3];
        // Vertex 0 lands on +Z, since sin goes into the z coordinate.
        float anguloInicial = (float) Math.PI / 2; // Para orientar el pentágono hacia arriba
        float yBase = -altura / 2;                  // Altura Y de la base
        
        for (int i = 0; i < numLados; i++) {
            float angulo = anguloInicial + (float) (2 * Math.PI * i / numLados);
            verticesBase[i][0] = radio * (float) Math.cos(angulo);
            verticesBase[i][1] = yBase;
            // Using sin for z instead of y lays the pentagon flat.
            verticesBase[i][2] = radio * (float) Math.sin(angulo);
        }
        
        // Vértice superior (punta de la pirámide)
        float[] verticeTop = {0.0f, altura / 2, 0.0f};
        
        // Dibujar las caras laterales (triángulos)
        gl.glBegin(GL2.GL_TRIANGLES);
        for (int i = 0; i < numLados; i++) {
            // Calcular normal para cada cara
            float[] v1 = {
                verticeTop[0] - verticesBase[i][0],
                verticeTop[1] - verticesBase[i][1],
                verticeTop[2] - verticesBase[i][2]
            };
            
            // v1 goes to the apex and v2 along the base edge; the modulo joins the last edge to
            // vertex 0.
            float[] v2 = {
                verticesBase[(i + 1) % numLados][0] - verticesBase[i][0],
                verticesBase[(i + 1) % numLados][1] - verticesBase[i][1],
                verticesBase[(i + 1) % numLados][2] - verticesBase[i][2]
            };
            
            // Producto cruz para obtener la normal
            float nx = v1[1] * v2[2] - v1[2] * v2[1];
            // Both vectors are non-zero and never parallel while the sizes are positive, so len is
            // never zero.
            float ny = v1[2] * v2[0] - v1[0] * v2[2];
            float nz = v1[0] * v2[1] - v1[1] * v2[0];
            
            // Normalizar
            float len = (float) Math.sqrt(nx*nx + ny*ny + nz*nz);
            nx /= len;
            ny /= len;
            nz /= len;
            
            gl.glNormal3f(nx, ny, nz);
            
            // Cara triangular desde la base hasta la punta
            gl.glVertex3fv(verticeTop, 0);
            // The vertex order apex, i, i+1 matches the order of v1 and v2 used for the normal.
            gl.glVertex3fv(verticesBase[i], 0);
            gl.glVertex3fv(verticesBase[(i + 1) % numLados], 0);
        }
        gl.glEnd();
        
        // Dibujar la base pentagonal
        gl.glBegin(GL2.GL_TRIANGLE_FAN);
        gl.glNormal3f(0, -1, 0); // Normal apuntando hacia abajo
        gl.glVertex3f(0, yBase, 0); // Centro de la base
        // Vertex 0 repeats to close the fan.
        for (int i = 0; i <= numLados; i++) {
            int idx = i % numLados; // Para cerrar el polígono
            gl.glVertex3fv(verticesBase[idx], 0);
        }
        gl.glEnd();
        
        // Dibujar aristas en negro
        gl.glColor3f(0.0f, 0.0f, 0.0f);
        gl.glLineWidth(1.5f);
        
        // Dibujar el perímetro de la base
        gl.glBegin(GL2.GL_LINE_LOOP);
        for (int i = 0; i < numLados; i++) {
            gl.glVertex3fv(verticesBase[i], 0);
        }
        gl.glEnd();
        
        // Dibujar líneas desde la base hasta la punta
        gl.glBegin(GL2.GL_LINES);
        for (int i = 0; i < numLados; i++) {
            gl.glVertex3fv(verticesBase[i], 0);
            gl.glVertex3fv(verticeTop, 0);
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
