// Stand-in for the game's WorldBorder: it keeps and prints its centre and size.
package net.minecraft;

public class class_2784 {
	public double centerX;
	public double centerZ;
	public double size = 5.9999968E7;

	public void method_11978(double x, double z) {
		centerX = x;
		centerZ = z;
		System.out.println("[World border] centre " + x + ", " + z);
	}

	public void method_11969(double size) {
		this.size = size;
		System.out.println("[World border] size " + size);
	}
}
