package animal;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.util.gl2.GLUT;

import java.awt.Color;

/**
 * Draws a solid octahedron in a fixed color with black edges over it, using GLUT's built-in
 * geometry at its own unit size.
 */
public class octaedro {
    private Color color;
    
    /**
     * Defaults to a green with red and blue at zero.
     */
    public octaedro() {
        this(new Color(0, 220, 0)); // Verde por defecto
    }
    
    public octaedro(Color colorJava) {
        this.color = colorJava;
    }
    
    /**
     * The push/pop pair leaves the caller's matrix unchanged; only color and line width escape the
     * call.
     */
    public void dibujar(GL2 gl) {
        gl.glPushMatrix();
        
        // Color channels are 0..255, so dividing by 255 maps them to 0..1; for example 220 becomes
        // about 0.863.
        float r = color.getRed() / 255.0f;    // Convertir a float (0-1)
        float g = color.getGreen() / 255.0f;  // Convertir a float (0-1)
        float b = color.getBlue() / 255.0f;   // Convertir a float (0-1)
        gl.glColor3f(r, g, b);
        
        // Usar la función GLUT para dibujar un octaedro sólido
        GLUT glut = new GLUT();
        // The wireframe is drawn over the same surface, so both calls must use the same matrix to
        // keep the edges on the faces.
        glut.glutSolidOctahedron();
        
        // Dibujar aristas en negro
        gl.glColor3f(0.0f, 0.0f, 0.0f);
        // Line width stays at 1.5 after this call; later drawing by the caller inherits it.
        gl.glLineWidth(1.5f);
        glut.glutWireOctahedron();
        
        // Restaurar color original
        gl.glColor3f(r, g, b);
        
        // Restoring the color right before the pop hands the caller the shape color, not black.
        gl.glPopMatrix();
    }
    
    /**
     * Alias of dibujar.
     */
    public void getShape(GL2 gl) {
        dibujar(gl);
    }
    
    // Alternativa: dibujar con vértices personalizados
    public void dibujarPersonalizado(GL2 gl) {
        // Same shape built by hand: height 0.7 on Y and a square waist of half-width 0.5, so it is
        // taller than it is wide.
        gl.glPushMatrix();
        
        float r = color.getRed() / 255.0f;    // Convertir a float (0-1)
        float g = color.getGreen() / 255.0f;  // Convertir a float (0-1)
        float b = color.getBlue() / 255.0f;   // Convertir a float (0-1)
        gl.glColor3f(r, g, b);
        
        // Definir vértices del octaedro
        float[][] vertices = {
            { 0.0f,  0.7f,  0.0f},  // Vértice superior (0)
            { 0.5f,  0.0f,  0.0f},  // Centro derecha (1)
            { 0.0f,  0.0f,  0.5f},  // Centro frente (2)
            {-0.5f,  0.0f,  0.0f},  // Centro izquierda (3)
            { 0.0f,  0.0f, -0.5f},  // Centro atrás (4)
            { 0.0f, -0.7f,  0.0f}   // Vértice inferior (5)
        };
        
        // Definir caras del octaedro (cada cara son 3 índices de vértices)
        int[][] caras = {
            {0, 1, 2},
            {0, 2, 3},
            {0, 3, 4},
            {0, 4, 1},
            {5, 2, 1},
            {5, 3, 2},
            {5, 4, 3},
            {5, 1, 4}
        };
        
        // Dibujar caras
        gl.glBegin(GL2.GL_TRIANGLES);
        // Each face is wound clockwise seen from outside, so the cross product of the edges from
        // the first vertex points inward; the normal is its negation.
        for (int i = 0; i < caras.length; i++) {
            // Calcular normal para cada cara
            float[] v1 = {
                vertices[caras[i][1]][0] - vertices[caras[i][0]][0],
                vertices[caras[i][1]][1] - vertices[caras[i][0]][1],
                vertices[caras[i][1]][2] - vertices[caras[i][0]][2]
            };
            float[] v2 = {
                vertices[caras[i][2]][0] - vertices[caras[i][0]][0],
                vertices[caras[i][2]][1] - vertices[caras[i][0]][1],
                vertices[caras[i][2]][2] - vertices[caras[i][0]][2]
            };
            
            // Producto cruz para obtener la normal
            float nx = v1[1] * v2[2] - v1[2] * v2[1];
            // For face {0,1,2}: v1=(0.5,-0.7,0), v2=(0,-0.7,0.5), so n=(-0.35,-0.25,-0.35) before
            // normalizing.
            float ny = v1[2] * v2[0] - v1[0] * v2[2];
            float nz = v1[0] * v2[1] - v1[1] * v2[0];
            
            // Normalizar
            float len = (float) Math.sqrt(nx*nx + ny*ny + nz*nz);
            // len is never zero here because no face has collinear vertices.
            nx /= len;
            ny /= len;
            nz /= len;
            
            // One normal per triangle gives flat shading; set it before the vertices so it applies
            // to all three.
            gl.glNormal3f(-nx, -ny, -nz);
            
            // Dibujar vértices
            gl.glVertex3fv(vertices[caras[i][0]], 0);
            gl.glVertex3fv(vertices[caras[i][1]], 0);
            gl.glVertex3fv(vertices[caras[i][2]], 0);
        }
        gl.glEnd();
        
        // Dibujar aristas
        gl.glColor3f(0.0f, 0.0f, 0.0f);
        gl.glLineWidth(1.5f);
        
        // Definir todas las aristas (pares de índices de vértices)
        int[][] aristas = {
            {0, 1}, {0, 2}, {0, 3}, {0, 4},  // Aristas desde el vértice superior
            {5, 1}, {5, 2}, {5, 3}, {5, 4},  // Aristas desde el vértice inferior
            {1, 2}, {2, 3}, {3, 4}, {4, 1}   // Aristas del plano central
        };
        
        // Twelve edges, two vertices each; GL_LINES needs an even vertex count.
        gl.glBegin(GL2.GL_LINES);
        for (int i = 0; i < aristas.length; i++) {
            gl.glVertex3fv(vertices[aristas[i][0]], 0);
            gl.glVertex3fv(vertices[aristas[i][1]], 0);
        }
        gl.glEnd();
        
        // Restaurar color original
        gl.glColor3f(r, g, b);
        
        gl.glPopMatrix();
    }
}
