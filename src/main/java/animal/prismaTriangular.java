package animal;

import com.jogamp.opengl.GL2;

import java.awt.Color;

/**
 * Unit triangular prism centred on the origin, one unit tall along Y, drawn as filled faces with
 * black edges on top.
 */
public class prismaTriangular {

    private Color color;

    public prismaTriangular() {
        this(new Color(255, 153, 51)); // Naranja por defecto
    }

    public prismaTriangular(Color colorJava) {
        this.color = colorJava;
    }

    /**
     * The modelview matrix is pushed and popped around the drawing, but no transform is applied in
     * between, so callers position the shape beforehand. The colour is restored afterwards because
     * the black outline would otherwise leak into later geometry.
     */
    public void dibujar(GL2 gl) {
        // Guarda el estado actual
        gl.glPushMatrix();

        // Establecer el color con conversión de enteros a flotantes (0.0 - 1.0)
        float r = color.getRed() / 255.0f;
        float g = color.getGreen() / 255.0f;
        float b = color.getBlue() / 255.0f;
        gl.glColor3f(r, g, b);

        // Definir los vértices de ambas bases del prisma
        float[][] vertices = {
                {-0.5f, -0.5f, -0.5f}, // 0: inferior izquierdo trasero
                { 0.5f, -0.5f, -0.5f}, // 1: inferior derecho trasero
                { 0.0f, -0.5f,  0.5f}, // 2: inferior frontal central
                {-0.5f,  0.5f, -0.5f}, // 3: superior izquierdo trasero
                { 0.5f,  0.5f, -0.5f}, // 4: superior derecho trasero
                { 0.0f,  0.5f,  0.5f}  // 5: superior frontal central
        };

        // Definir las caras del prisma (sus índices de vértices)
        int[][] caras = {
                {0, 1, 2},       // Base inferior
                {3, 5, 4},       // Base superior
                {0, 3, 1}, {1, 3, 4},  // Cara lateral trasera
                {1, 4, 2}, {2, 4, 5},  // Cara lateral derecha
                {2, 5, 0}, {0, 5, 3}   // Cara lateral izquierda
        };

        // Dibujar las caras con triángulos
        gl.glBegin(GL2.GL_TRIANGLES);

        // Base inferior (normal -Y)
        gl.glNormal3f(0, -1, 0);
        // The two bases use fixed normals; only the side faces have theirs computed, which is why
        // the loop starts at index 2.
        gl.glVertex3fv(vertices[caras[0][0]], 0);
        gl.glVertex3fv(vertices[caras[0][1]], 0);
        gl.glVertex3fv(vertices[caras[0][2]], 0);

        // Base superior (normal +Y)
        gl.glNormal3f(0, 1, 0);
        gl.glVertex3fv(vertices[caras[1][0]], 0);
        gl.glVertex3fv(vertices[caras[1][1]], 0);
        gl.glVertex3fv(vertices[caras[1][2]], 0);

        // Calcular normales para las caras laterales
        for (int i = 2; i < caras.length; i++) {
            // Calcular vectores para el producto cruz
            float[] v1 = {
                    vertices[caras[i][1]][0] - vertices[caras[i][0]][0],
                    vertices[caras[i][1]][1] - vertices[caras[i][0]][1],
                    vertices[caras[i][1]][2] - vertices[caras[i][0]][2]
            };

            // With the face's first vertex as origin, v1 and v2 are its two edges. Swapping the
            // index order in a face would flip the normal's direction.
            float[] v2 = {
                    vertices[caras[i][2]][0] - vertices[caras[i][0]][0],
                    vertices[caras[i][2]][1] - vertices[caras[i][0]][1],
                    vertices[caras[i][2]][2] - vertices[caras[i][0]][2]
            };

            // Producto cruz para obtener la normal
            float nx = v1[1] * v2[2] - v1[2] * v2[1];
            // Example for face {0,3,1}: v1=(0,1,0) and v2=(1,0,0) give a normal of (0,0,-1),
            // pointing toward the back.
            float ny = v1[2] * v2[0] - v1[0] * v2[2];
            float nz = v1[0] * v2[1] - v1[1] * v2[0];

            // Normalizar
            float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
            // Never divides by zero for these fixed vertices. A degenerate face added to the table
            // would produce NaN normals.
            gl.glNormal3f(nx / len, ny / len, nz / len);

            // Dibujar triángulo lateral
            gl.glVertex3fv(vertices[caras[i][0]], 0);
            gl.glVertex3fv(vertices[caras[i][1]], 0);
            gl.glVertex3fv(vertices[caras[i][2]], 0);
        }

        gl.glEnd();

        // Dibujar contorno negro para las aristas, sin cambiar colores de caras
        gl.glColor3f(0.0f, 0.0f, 0.0f); // Color para las líneas
        // Line width is changed here and never reset, so it stays at 1.5 for anything drawn
        // afterwards.
        gl.glLineWidth(1.5f); // Grosor de las líneas

        // Contorno de la base inferior
        gl.glBegin(GL2.GL_LINE_LOOP);
        gl.glVertex3fv(vertices[0], 0);
        gl.glVertex3fv(vertices[1], 0);
        gl.glVertex3fv(vertices[2], 0);
        gl.glEnd();

        // Contorno de la base superior
        gl.glBegin(GL2.GL_LINE_LOOP);
        gl.glVertex3fv(vertices[3], 0);
        gl.glVertex3fv(vertices[4], 0);
        gl.glVertex3fv(vertices[5], 0);
        gl.glEnd();

        // Líneas verticales para conectar las bases
        gl.glBegin(GL2.GL_LINES);
        gl.glVertex3fv(vertices[0], 0); gl.glVertex3fv(vertices[3], 0);
        gl.glVertex3fv(vertices[1], 0); gl.glVertex3fv(vertices[4], 0);
        gl.glVertex3fv(vertices[2], 0); gl.glVertex3fv(vertices[5], 0);
        gl.glEnd();

        // Restaurar el color original
        gl.glColor3f(r, g, b);

        // Restaura el estado anterior
        gl.glPopMatrix();
    }

    // Equivale a dibujar
    public void getShape(GL2 gl) {
        dibujar(gl);
    }
}
