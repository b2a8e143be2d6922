/*
 * Base for moving objects: activate places an actor at a point, marks it active and zeroes its
 * elapsed counter, while subclasses supply update and render. New actors start inactive with speed
 * 2, radius 20 and an empty queue.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class Actor {
	protected int elapsed;
	protected Vector queue;
	public Triple position;
	public boolean active;
	public byte speed;
	public byte radius;

	public Actor() {
		queue = new Vector();
		active = false;
		position = new Triple();
		speed = 2;
		radius = 20;
	}

	public void activate(int x, int y) {
		active = true;
		position.first = x;
		position.second = y;
		elapsed = 0;
	}

	public abstract void update();

	public abstract void render(Graphics g);
}
