/*
 * Scroller that moves a point either over a fixed duration (startScroll, mode 0) or as a fling
 * whose distance and duration follow a precomputed spline (fling, mode 1). The caller starts one
 * of these and then calls update() each frame. update() recomputes currX and currY from the time
 * since startTime and returns false once finished. Fling targets and positions are clamped to the
 * bounds passed to fling. With flywheel on, a fling in the same direction as a running one adds
 * the current speed.
 */
package com.example.ydsport.view;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller {

	/**
	 * 滚动状态
	 */
	private int mode; //滚动状态
	private int startX; //开始X坐标
	private int startY; //开始Y坐标
	private int finalX; //最终X坐标
	private int finalY; //最终Y坐标
	private int minX;   //最小X坐标
	private int maxX;   //最大X坐标
	private int minY;   //最小Y坐标
	private int maxY;   //最大Y坐标
	private int currX;  //当前X坐标
	private int currY;  //当前Y坐标
	/**
	 * Magnitude of the last fling's velocity vector, the starting point for getCurrVelocity.
	 */
	private float velocity;
	private long startTime;
	private int duration; //滚动时长
	/**
	 * 1/duration is cached so update() turns elapsed milliseconds into a 0..1 fraction with one
	 * multiply.
	 */
	private float durationReciprocal;
	private float deltaX;
	private float deltaY;
	private boolean finished = true;
	private Interpolator interpolator;                //插值器
	/**
	 * Screen density times 160, which is pixels per inch, used to scale the deceleration into
	 * pixels.
	 */
	private final float physicalCoeff;
	private static float splineStartTension = 0.4F;   //边界张力
	private static float splineSpeed = 800;           //滚动速度
	/**
	 * Entry i is the fraction of the fling distance covered at time fraction i/100; update()
	 * interpolates linearly between neighbouring entries.
	 */
	private static final float[] splineTable = new float[101];
	private static float splineStretch = 8.0F;
	/**
	 * About 2.73. The fling duration and distance formulas divide by (splineExponent - 1).
	 */
	private static float splineExponent = (float) (Math.log(0.75D) / Math.log(0.9D));
	private static float splineNormalize = 1.0F;
	private static float splineEndTension = 1.0F - splineStartTension;
	private float friction;                           //摩擦力
	private boolean flywheel;                         //飞轮效果

	// 用二分法预先计算滑动曲线的采样表
	static {
		// For each time fraction alpha = i/100, the loop bisects x until the spline's time
		// coordinate tx is within 1e-5 of alpha, then stores the distance coordinate x^3 + 3x(1 -
		// x). min carries over from the previous i, because each solution is at least the one
		// before it.
		float min = 0.0F;
		for (int i = 0; i <= 100; i++) {
			float alpha = i / 100.0F;
			float max = 1.0F;
			while (true) {
				float x = (max - min) / 2.0F + min;
				float coef = 3.0F * x * (1.0F - x);
				float tx = ((1.0F - x) * splineStartTension + splineEndTension * x) * coef + x * x * x;
				if (Math.abs(tx - alpha) < 1e-05) {
					splineTable[i] = x * x * x + coef;
					break;
				}
				if (tx > alpha) {
					max = x;
				} else {
					min = x;
				}
			}
		}
		// Pinned to exactly 1 so that the last segment, read as index + 1 = 100 in update(), ends
		// at the full distance.
		splineTable[100] = 1.0F;
		// splineNormalize is still 1 during this call, so the raw value at 1 (about 0.9994) is
		// inverted and later calls return exactly 1 at x = 1.
		splineNormalize = 1.0F / viscousFluid(1.0F);
	}
	
	/**使用默认构造方法
	 * @param context 环境上下文
	 * @param interpolator 插值器
	 */
	public FlingScroller(Context context, Interpolator interpolator) {
		this(context, interpolator, true);
	}

	/**设置属性值
	 * @param context 环境上下文
	 * @param interpolator 差值器
	 * @param flywheel 飞轮加速效果
	 */
	public FlingScroller(Context context, Interpolator interpolator,
			boolean flywheel) {
		this.interpolator = interpolator;
		this.physicalCoeff = (context.getResources().getDisplayMetrics().density * 160.0F);
		// The platform scroll friction turned into a deceleration; only getCurrVelocity reads it.
		this.friction = computeDeceleration(ViewConfiguration
				.getScrollFriction());
		this.flywheel = flywheel;
	}

	/**粘性流体插值曲线
	 */
	static float viscousFluid(float x) {
		// The stretched input rises along f1 - (1 - e^-f1) up to 1, then approaches 1
		// exponentially from e^-1. For example, x = 1 gives f1 = 8 and (1 - e^-7)(1 - e^-1) + e^-1
		// ≈ 0.9994 before scaling.
		float f1 = splineStretch * x;
		float f2;
		if (f1 < 1.0F)
			f2 = f1 - (1.0F - (float) Math.exp(-f1));
		else
			f2 = (1.0F - (float) Math.exp(1.0F - f1)) * (1.0F - (float) Math
					.exp(-1.0F))
					+ (float) Math.exp(-1.0F);
		return splineNormalize * f2;
	}

	/**计算减速
	 * @param res 摩擦系数
	 * @return 像素密度*摩擦系数*重力加速度 
	 */
	private float computeDeceleration(float res) {
		// 9.80665 * 39.37 = 386.0878   ---> 重力加速度乘以米和英寸之间的换算因子，得到以英寸每平方秒计的重力加速度
		return 386.0878F * this.physicalCoeff * res;
	}

	/** 开始滚动
	 */
	public void startScroll(int startX, int startY, int dx, int dy,
			int _duration) {
		// With a zero duration, update() never enters the switch because elapsed time is never
		// below 0, so it snaps straight to the target.
		this.mode = 0;
		this.finished = false;
		this.duration = _duration;
		this.startTime = AnimationUtils.currentAnimationTimeMillis();
		this.startX = startX;
		this.startY = startY;
		this.finalX = (startX + dx);
		this.finalY = (startY + dy);
		this.deltaX = dx;
		this.deltaY = dy;
		this.durationReciprocal = (1.0F / this.duration);
	}

	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY) {
		// If a fling is still running, the current speed is split along the old direction. It is
		// added to the new velocity only when the signs match on both axes, so repeated flings in
		// one direction build up speed.
		if ((this.flywheel) && (!this.finished)) {
			float f = getCurrVelocity();
			float dx = this.finalX - this.startX;
			float dy = this.finalY - this.startY;
			float hyp = (float) Math.sqrt((dx * dx + dy * dy));
			float ndx = dx / hyp;
			float ndy = dy / hyp;
			float axisX = ndx * f;
			float axisY = ndy * f;
			if ((Math.signum(velocityX) == Math.signum(axisX))
					&& (Math.signum(velocityY) == Math.signum(axisY))) {
				velocityX = (int) (axisX + velocityX);
				velocityY = (int) (axisY + velocityY);
			}
		}
		this.mode = 1;
		this.finished = false;
		float velocity = (float) Math.sqrt(velocityX * velocityX + velocityY
				* velocityY);
		this.velocity = velocity;
		// With l = ln(0.4 * v / 800), duration = 1000 * e^(l / (s - 1)) ms and distance = 800 *
		// e^(s / (s - 1) * l), where s is splineExponent. For example, v = 2000 gives l = 0, so
		// the fling lasts 1000 ms over 800.
		double l = Math.log(splineStartTension * velocity / splineSpeed);
		this.duration = (int) (1000.0D * Math.exp(l
				/ (splineExponent - 1.0D)));
		this.startTime = AnimationUtils.currentAnimationTimeMillis();
		this.startX = startX;
		this.startY = startY;
		// Unit direction of the fling; a zero velocity falls back to 1 on each axis.
		float cX = velocity == 0.0F ? 1.0F : velocityX / velocity;
		float cY = velocity == 0.0F ? 1.0F : velocityY / velocity;
		int totalDistance = (int) (splineSpeed * Math.exp(splineExponent
				/ (splineExponent - 1.0D) * l));
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
		// Each target is clamped to [min, max] on its axis after applying the direction, so a
		// fling near an edge ends at that edge.
		this.finalX = (startX + Math.round(cX * totalDistance));
		this.finalX = Math.min(this.finalX, this.maxX);
		this.finalX = Math.max(this.finalX, this.minX);
		this.finalY = (startY + Math.round(cY * totalDistance));
		this.finalY = Math.min(this.finalY, this.maxY);
		this.finalY = Math.max(this.finalY, this.minY);
	}

	/**设置是否停留
	 * @param finished
	 */
	public final void setFinished(boolean finished) {
		this.finished = finished;
	}

	public final boolean isFinished() {
		return this.finished;
	}
	
	public final int getCurrY() {
		return this.currY;
	}

	/**计算当前速度
	 * @return 初始速度减去摩擦力
	 */
	public float getCurrVelocity() {
		// Linear slow-down: friction times elapsed milliseconds, divided by 2000.
		return this.velocity - this.friction * timePassed() / 2000.0F;
	}

	/**得到开始的垂直坐标
	 * @return 开始的Y坐标
	 */
	public final int getStartY() {
		return this.startY;
	}

	/**得到最后的垂直坐标
	 * @return 最终垂直坐标
	 */
	public final int getFinalY() {
		return this.finalY;
	}

	public boolean update() {
		if (this.finished) {
			return false;
		} else {
			// 从开始滚动到现在已经过的时间
			int timePosition = (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
			if (timePosition < this.duration) {
				switch (this.mode) {
				case 0:
					// Elapsed fraction of the duration, for example 150 ms into 300 ms gives 0.5.
					// It is reshaped by the supplied interpolator, or by viscousFluid when there
					// is none.
					float f = timePosition * this.durationReciprocal;
					if (this.interpolator == null) {
						f = viscousFluid(f);
					} else {
						f = this.interpolator.getInterpolation(f);
					}
					this.currX = (this.startX + Math.round(f * this.deltaX));
					this.currY = (this.startY + Math.round(f * this.deltaY));
					break;
				case 1:
					// Time fraction t picks entry floor(100t) and interpolates to the next one; t
					// = 0.255 lies halfway between entries 25 and 26. Because t < 1 here, index +
					// 1 never passes 100.
					float t = (float) timePosition / this.duration;
					int index = (int) (100.0F * t);
					float tInf = index / 100.0F;
					float dInf = splineTable[index];
					float distanceCoef = (t - tInf) / ((index + 1) / 100.0F - tInf)
							* (splineTable[(index + 1)] - dInf) + dInf;
					this.currX = (this.startX + Math.round(distanceCoef
							* (this.finalX - this.startX)));
					this.currX = Math.min(this.currX, this.maxX);
					this.currX = Math.max(this.currX, this.minX);
					this.currY = (this.startY + Math.round(distanceCoef
							* (this.finalY - this.startY)));
					this.currY = Math.min(this.currY, this.maxY);
					this.currY = Math.max(this.currY, this.minY);
					// A fling can finish early once both clamped coordinates reach the target.
					if ((this.currX == this.finalX)
							&& (this.currY == this.finalY))
						this.finished = true;
					break;
				}

			} else {
				// Once the duration has passed, either mode snaps to the target.
				this.currX = this.finalX;
				this.currY = this.finalY;
				this.finished = true;
			}
			// Returns true on every call made while unfinished, including the call that finishes
			// the scroll.
			return true;
		}

	}

	public int timePassed() {
		return (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
	}
}
