package animal;

import com.jogamp.opengl.GL2;

import java.awt.Color;

/**
 * A square pyramid with its base at y = -altura/2 and its apex at +altura/2, centered on the
 * origin.
 */
public class piramideCuadrada {
    private Color color;
    /**
     * Full side length; the vertices use lado/2, so the base spans ±0.35.
     */
    private float lado = 0.7f;    // Longitud del lado de la base
    private float altura = 0.8f;  // Altura de la pirámide
    
    public piramideCuadrada() {
        // Defaults to cyan.
        this(new Color(0, 255, 255)); // Cyan por defecto
    }
    
    public piramideCuadrada(Color colorJava) {
        this.color = colorJava;
    }
    
    public void dibujar(GL2 gl) {
        gl.glPushMatrix();
        
        float r = color.getRed() / 255.0f;    // Convertir a float (0-1)
        float g = color.getGreen() / 255.0f;  // Convertir a float (0-1)
        float b = color.getBlue() / 255.0f;   // Convertir a float (0-1)
        gl.glColor3f(r, g, b);
        
        // Mitad del lado
        float mitad = lado / 2.0f;
        
        // Vértices de la pirámide
        float[][] vertices = {
            {-mitad, -altura/2, -mitad},  // Base - esquina (0)
            { mitad, -altura/2, -mitad},  // Base - esquina (1)
            { mitad, -altura/2,  mitad},  // Base - esquina (2)
            {-mitad, -altura/2,  mitad},  // Base - esquina (3)
            { 0.0f,   altura/2,  0.0f}    // Punta (4)
        };
        
        // Definir las caras de la pirámide (base primero, luego las caras laterales)
        int[][] caras = {
            {0, 1, 2},     // Cara inferior (base) - primera parte
            {0, 2, 3},     // Cara inferior (base) - segunda parte
            {0, 4, 1},     // Cara lateral frontal
            {1, 4, 2},     // Cara lateral derecha
            {2, 4, 3},     // Cara lateral trasera
            {3, 4, 0}      // Cara lateral izquierda
        };
        
        // Dibujar caras
        gl.glBegin(GL2.GL_TRIANGLES);
        
        // Cara inferior (base)
        // Calculamos normal apuntando hacia abajo (-Y)
        gl.glNormal3f(0, -1, 0);
        // The base has a fixed normal of -Y, so its two triangles skip the cross product.
        gl.glVertex3fv(vertices[caras[0][0]], 0);
        gl.glVertex3fv(vertices[caras[0][1]], 0);
        gl.glVertex3fv(vertices[caras[0][2]], 0);
        
        gl.glVertex3fv(vertices[caras[1][0]], 0);
        gl.glVertex3fv(vertices[caras[1][1]], 0);
        gl.glVertex3fv(vertices[caras[1][2]], 0);
        
        // Caras laterales
        for (int i = 2; i < caras.length; i++) {
            // Calcular normal para cada cara
            float[] v1 = {
                vertices[caras[i][1]][0] - vertices[caras[i][0]][0],
                vertices[caras[i][1]][1] - vertices[caras[i][0]][1],
                vertices[caras[i][1]][2] - vertices[caras[i][0]][2]
            };
            // Side faces list the apex in the middle, which winds them outward for the v1×v2
            // normal.
            float[] v2 = {
                vertices[caras[i][2]][0] - vertices[caras[i][0]][0],
                vertices[caras[i][2]][1] - vertices[caras[i][0]][1],
                vertices[caras[i][2]][2] - vertices[caras[i][0]][2]
            };
            
            // Producto cruz para obtener la normal
            float nx = v1[1] * v2[2] - v1[2] * v2[1];
            // For face {0,4,1}: v1=(0.35,0.8,0.35), v2=(0.7,0,0), so n=(0,0.245,-0.56), which
            // leans toward -Z.
            float ny = v1[2] * v2[0] - v1[0] * v2[2];
            float nz = v1[0] * v2[1] - v1[1] * v2[0];
            
            // Normalizar
            float len = (float) Math.sqrt(nx*nx + ny*ny + nz*nz);
            // len is never zero while lado and altura are positive.
            nx /= len;
            ny /= len;
            nz /= len;
            
            gl.glNormal3f(nx, ny, nz);
            
            gl.glVertex3fv(vertices[caras[i][0]], 0);
            gl.glVertex3fv(vertices[caras[i][1]], 0);
            gl.glVertex3fv(vertices[caras[i][2]], 0);
        }
        gl.glEnd();
        
        // Dibujar aristas en negro
        gl.glColor3f(0.0f, 0.0f, 0.0f);
        gl.glLineWidth(1.5f);
        
        // Dibujar la base como un LINE_LOOP
        gl.glBegin(GL2.GL_LINE_LOOP);
        // A loop over the four corners closes the base outline without repeating vertex 0.
        gl.glVertex3fv(vertices[0], 0);
        gl.glVertex3fv(vertices[1], 0);
        gl.glVertex3fv(vertices[2], 0);
        gl.glVertex3fv(vertices[3], 0);
        gl.glEnd();
        
        // Dibujar líneas desde la base hasta la punta
        gl.glBegin(GL2.GL_LINES);
        gl.glVertex3fv(vertices[0], 0);
        gl.glVertex3fv(vertices[4], 0);
        
        gl.glVertex3fv(vertices[1], 0);
        gl.glVertex3fv(vertices[4], 0);
        
        gl.glVertex3fv(vertices[2], 0);
        gl.glVertex3fv(vertices[4], 0);
        
        gl.glVertex3fv(vertices[3], 0);
        gl.glVertex3fv(vertices[4], 0);
        gl.glEnd();
        
        // Restaurar color original
        gl.glColor3f(r, g, b);
        
        gl.glPopMatrix();
    }
    
    /**
     * Alias of dibujar.
     */
    public void getShape(GL2 gl) {
        dibujar(gl);
    }
}
